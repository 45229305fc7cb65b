package org.belmezo.jvm.types;

/**
 * The type of a typedesc value that describes the constraint type.
 */
public class BTypedescType extends BType {
    public final BType constraint;

    public BTypedescType(BType constraint) {
        super("typedesc", TYPEDESC);
        this.constraint = constraint;
    }
}
