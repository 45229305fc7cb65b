/*
 * Wraps a typedesc type and gives back the type it describes, read from the wrapped type's
 * constraint field.
 */
package org.belmezo.jvm.values;

import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypedescType;

/**
 * A typedesc value: the type it describes.
 */
public class TypedescValue {
    private final BTypedescType type;

    public TypedescValue(BTypedescType type) {
        this.type = type;
    }

    public BType getDescribingType() {
        return type.constraint;
    }
}
