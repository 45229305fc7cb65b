package org.belmezo.jvm.types;

import java.util.Set;

/**
 * A named type whose values are exactly the members of its value space.
 */
public class BFiniteType extends BType {
    public final Set<Object> valueSpace;

    public BFiniteType(String typeName, Set<Object> valueSpace) {
        super(typeName, FINITE);
        this.valueSpace = valueSpace;
    }
}
