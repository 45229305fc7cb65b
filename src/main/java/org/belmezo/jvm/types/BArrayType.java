package org.belmezo.jvm.types;

/**
 * A list type; a size of -1 means the list has no fixed length.
 */
public class BArrayType extends BType {
    public final BType elementType;
    public final int size;

    public BArrayType(BType elementType, int size) {
        super(null, ARRAY);
        this.elementType = elementType;
        this.size = size;
    }

    public BArrayType(BType elementType) {
        this(elementType, -1);
    }

    @Override
    public String toString() {
        return elementType + "[]";
    }
}
