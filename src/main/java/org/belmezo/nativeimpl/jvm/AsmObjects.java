package org.belmezo.nativeimpl.jvm;

import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The bytecode library object (ClassWriter, MethodVisitor, FieldVisitor or Label) that a jvm object
 * value stands for, kept in its native data.
 */
public class AsmObjects {
    private static final String KEY = "asm";

    public static void attach(ObjectValue self, Object asmObject) {
        ((AbstractObjectValue) self).addNativeData(KEY, asmObject);
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(ObjectValue self) {
        return (T) ((AbstractObjectValue) self).getNativeData(KEY);
    }

    /**
     * An optional string argument: a value that is not a string was left out.
     */
    public static String optionalString(Object value) {
        return value instanceof String ? (String) value : null;
    }

    /**
     * An optional string array argument: a value that is not an array was left out.
     */
    public static String[] optionalStrings(Object value) {
        return value instanceof ArrayValue ? ((ArrayValue) value).getValues().toArray(new String[0]) : null;
    }
}
