package org.belmezo.jvm.values;

import java.util.Map;

import org.belmezo.jvm.types.BType;

/**
 * A map or record value that knows its type and can be frozen.
 */
public interface MapValue<K, V> extends Map<K, V> {
    BType getType();

    void freezeDirect();

    boolean isFrozen();
}
