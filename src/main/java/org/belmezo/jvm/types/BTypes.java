/*
 * Holds one shared instance of each basic type; TypeChecker tells them apart by tag, not by
 * instance.
 */
package org.belmezo.jvm.types;

/**
 * The basic types shared by every module.
 */
public class BTypes {
    public static final BType typeNull = new BType("()", BType.NIL);
    public static final BType typeBoolean = new BType("boolean", BType.BOOLEAN);
    public static final BType typeInt = new BType("int", BType.INT);
    public static final BType typeFloat = new BType("float", BType.FLOAT);
    public static final BType typeByte = new BType("byte", BType.BYTE);
    public static final BType typeString = new BType("string", BType.STRING);
    public static final BType typeDecimal = new BType("decimal", BType.DECIMAL);
    public static final BType typeAny = new BType("any", BType.ANY);
    public static final BType typeAnydata = new BType("anydata", BType.ANYDATA);
    public static final BType typeJSON = new BType("json", BType.JSON);
    /**
     * The generic error has a string reason and a map of anydata as detail; isError compares
     * against this instance by reference, so another BErrorType with the same parts is not treated
     * as generic.
     */
    public static final BErrorType typeError = new BErrorType("error", typeString, new BMapType(typeAnydata));
}
