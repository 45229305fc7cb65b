package ballerina.lang_value;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Natives of module lang.value.
 */
public class value {

    /**
     * The text of a value; nil gives the empty string.
     */
    public static String toString(Strand strand, Object value, boolean valueProvided) {
        return value == null ? "" : String.valueOf(value);
    }
}
