package org.belmezo.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;

/**
 * The base of every object class. Natives keep the Java objects an object stands for in its
 * native data.
 */
public abstract class AbstractObjectValue implements ObjectValue {
    private final BObjectType type;
    private final Map<String, Object> nativeData = new HashMap<>();

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    /**
     * A field the type declares takes only values of the declared type.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
        BType fieldType = type == null ? null : type.fields.get(fieldName);
        if (fieldType != null) {
            TypeChecker.checkCast(value, fieldType);
        }
    }

    @Override
    public String toString() {
        return "object " + (type == null ? "" : type.getName());
    }
}
