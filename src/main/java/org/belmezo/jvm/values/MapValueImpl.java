/*
 * Keeps a map's entries in insertion order with its type and a frozen flag. put, putAll, remove
 * and clear each check the flag first, so a rejected change leaves the contents as they were;
 * nothing here clears the flag once set.
 */
package org.belmezo.jvm.values;

import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.types.BType;

/**
 * An insertion-ordered map that knows its type. Once frozen, every change fails with an error
 * value.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final BType type;
    private boolean frozen;

    public MapValueImpl(BType type) {
        this.type = type;
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public V put(K key, V value) {
        checkUpdate();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> values) {
        checkUpdate();
        super.putAll(values);
    }

    @Override
    public V remove(Object key) {
        checkUpdate();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkUpdate();
        super.clear();
    }

    /**
     * The error is built from the map's type and thrown before any super call runs.
     */
    private void checkUpdate() {
        if (frozen) {
            throw BallerinaErrors.createInvalidUpdateError(type);
        }
    }
}
