package org.belmezo.jvm.types;

/**
 * The type of a function value: its parameter types and return type.
 */
public class BFunctionType extends BType {
    public final BType[] paramTypes;
    public final BType retType;

    public BFunctionType(BType[] paramTypes, BType retType) {
        super("function", FUNCTION);
        this.paramTypes = paramTypes;
        this.retType = retType;
    }
}
