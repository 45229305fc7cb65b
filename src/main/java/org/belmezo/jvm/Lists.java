/*
 * Writes value at index of a list through ArrayValue.add, which pads with nils.
 */
package org.belmezo.jvm;

import org.belmezo.jvm.values.ArrayValue;

/**
 * Stores into list values.
 */
public class Lists {

    public static void add(ArrayValue list, long index, Object value) {
        list.add(index, value);
    }
}
