package org.belmezo.jvm.types;

/**
 * A map whose values all belong to its constraint.
 */
public class BMapType extends BType {
    public final BType constraint;

    public BMapType(BType constraint) {
        super(null, MAP);
        this.constraint = constraint;
    }

    @Override
    public String toString() {
        return "map<" + constraint + ">";
    }
}
