package org.belmezo.jvm.types;

/**
 * A type of the runtime. The basic types are plain instances told apart by their tag; the
 * structured kinds are the subclasses beside this one.
 */
public class BType {
    public static final int NIL = 0, BOOLEAN = 1, INT = 2, FLOAT = 3, BYTE = 4, STRING = 5, DECIMAL = 6,
            ANY = 7, ANYDATA = 8, JSON = 9, FINITE = 10, UNION = 11, ARRAY = 12, MAP = 13, RECORD = 14,
            OBJECT = 15, FUNCTION = 16, TYPEDESC = 17, ERROR = 18, TABLE = 19;

    protected final String typeName;
    protected final int tag;

    public BType(String typeName, int tag) {
        this.typeName = typeName;
        this.tag = tag;
    }

    public String getName() {
        return typeName;
    }

    public int getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
