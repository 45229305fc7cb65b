package ballerina.utils;

import java.util.Map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * The built-in methods every value has.
 */
public class built_in_methods {

    /**
     * Makes a map or list value immutable, with all that it holds, and returns it. A later store
     * fails with an error value.
     */
    public static Object freeze(Strand strand, Object value, boolean valueProvided) {
        if (value instanceof MapValue) {
            ((MapValue<?, ?>) value).freezeDirect();
            ((MapValue<?, ?>) value).values().forEach(member -> freeze(strand, member, true));
        } else if (value instanceof ArrayValue) {
            ((ArrayValue) value).freezeDirect();
            ((ArrayValue) value).getValues().forEach(member -> freeze(strand, member, true));
        }
        return value;
    }

    /**
     * A deep, unfrozen copy of a map or list value, of the same type. Other values are immutable or
     * not copied, and are returned as they are.
     */
    public static Object clone(Strand strand, Object value, boolean valueProvided) {
        if (value instanceof MapValue) {
            MapValue<String, Object> copy = new MapValueImpl<>(((MapValue<?, ?>) value).getType());
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
                copy.put((String) entry.getKey(), clone(strand, entry.getValue(), true));
            }
            return copy;
        }
        if (value instanceof ArrayValue) {
            ArrayValue source = (ArrayValue) value;
            ArrayValue copy = new ArrayValue(source.getType(), -1);
            for (long i = 0; i < source.size(); i++) {
                copy.add(i, clone(strand, source.get(i), true));
            }
            return copy;
        }
        return value;
    }
}
