package ballerina.io;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.stdlib.io.nativeimpl.Sprintf;

/**
 * The io functions other modules call. Each wrapper passes its arguments straight to the native
 * implementation.
 */
public class print {

    public static String sprintf(Strand strand, String format, boolean formatProvided, ArrayValue args, boolean argsProvided) {
        return Sprintf.sprintf(strand, format, args);
    }
}
