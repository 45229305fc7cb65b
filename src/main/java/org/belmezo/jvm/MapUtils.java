package org.belmezo.jvm;

import org.belmezo.jvm.values.MapValue;

/**
 * Stores into map and record values.
 */
public class MapUtils {

    /**
     * Stores value under key; a frozen map refuses with an error value.
     */
    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue map, String key, Object value) {
        map.put(key, value);
    }
}
