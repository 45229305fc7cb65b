package org.belmezo.jvm.values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;

/**
 * A list value of an array type. A byte is held as an Integer from 0 to 255, an int as a Long.
 */
public class ArrayValue {
    private final BArrayType type;
    private final List<Object> values = new ArrayList<>();
    private boolean frozen;

    /**
     * A size of -1 gives an empty list; a fixed size gives that many nils.
     */
    public ArrayValue(BArrayType type, long size) {
        this.type = type;
        for (long i = 0; i < size; i++) {
            values.add(null);
        }
    }

    public ArrayValue(BArrayType type, Object... values) {
        this(type, -1);
        this.values.addAll(Arrays.asList(values));
    }

    public ArrayValue(byte[] bytes) {
        this(new BArrayType(BTypes.typeByte), -1);
        for (byte b : bytes) {
            values.add(b & 0xff);
        }
    }

    public BArrayType getType() {
        return type;
    }

    public BType getElementType() {
        return type.elementType;
    }

    public long size() {
        return values.size();
    }

    public Object get(long index) {
        return values.get((int) index);
    }

    /**
     * Sets the element at index, growing the list with nils up to it.
     */
    public void add(long index, Object value) {
        if (frozen) {
            throw BallerinaErrors.createInvalidUpdateError(type);
        }
        while (values.size() <= index) {
            values.add(null);
        }
        values.set((int) index, value);
    }

    public void append(Object value) {
        add(values.size(), value);
    }

    public List<Object> getValues() {
        return values;
    }

    public byte[] getBytes() {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = ((Number) values.get(i)).byteValue();
        }
        return bytes;
    }

    public void freezeDirect() {
        frozen = true;
    }

    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
