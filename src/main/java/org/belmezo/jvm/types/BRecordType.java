package org.belmezo.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record type: its named fields, in order, and whether other fields may be added. The fields
 * are filled after construction, so types that refer to each other can be built.
 */
public class BRecordType extends BType {
    public final Map<String, BType> fields = new LinkedHashMap<>();
    public final boolean sealed;

    public BRecordType(String typeName, boolean sealed) {
        super(typeName, RECORD);
        this.sealed = sealed;
    }

    public BRecordType field(String name, BType type) {
        fields.put(name, type);
        return this;
    }
}
