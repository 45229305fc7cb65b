package ballerina.lang_array;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Natives of module lang.array.
 */
public class array {

    /**
     * An iterator over the list itself, not over a copy.
     */
    public static ObjectValue iterator(Strand strand, ArrayValue arr, boolean arrProvided) {
        return new $value$_anonType_1(arr);
    }

    public static long length(Strand strand, ArrayValue arr, boolean arrProvided) {
        return arr.size();
    }
}
