/*
 * Names an object type and keeps its declared fields in insertion order; field() adds one and
 * returns this, so calls chain.
 */
package org.belmezo.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object type: its name and its fields.
 */
public class BObjectType extends BType {
    public final Map<String, BType> fields = new LinkedHashMap<>();

    public BObjectType(String typeName) {
        super(typeName, OBJECT);
    }

    public BObjectType field(String name, BType type) {
        fields.put(name, type);
        return this;
    }
}
