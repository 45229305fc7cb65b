/*
 * Keeps one registry of value creators for the whole process, keyed by org, module and version,
 * and declares the factories that build records and objects by type name. A creator must be added
 * before it can be looked up; until then, getValueCreator returns null. Adding a second creator
 * under the same key replaces the first.
 */
package org.belmezo.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;

/**
 * Creates a module's records and objects by type name. Each module registers its creator when it
 * is initialised.
 */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new HashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String moduleVersion, ValueCreator creator) {
        CREATORS.put(key(orgName, moduleName, moduleVersion), creator);
    }

    public static ValueCreator getValueCreator(String orgName, String moduleName, String moduleVersion) {
        return CREATORS.get(key(orgName, moduleName, moduleVersion));
    }

    private static String key(String orgName, String moduleName, String moduleVersion) {
        // For example, org a, module b and version 1.0 give the key a/b:1.0.
        return orgName + "/" + moduleName + ":" + moduleVersion;
    }

    public abstract MapValue createRecordValue(String typeName);

    public abstract ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand strand, Map m, Object[] cached);
}
