package ballerina.log;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;

/**
 * Natives of module log. A message is a string, or a function value called for the string.
 */
public class natives {

    public static void printError(Strand strand, Object msg, boolean msgSupplied, Object err, boolean errSupplied) {
        Object text = msg instanceof FPValue ? ((FPValue<Object[], Object>) msg).apply(new Object[] {strand}) : msg;
        System.err.println("ERROR " + text + (err instanceof ErrorValue ? " : " + ((ErrorValue) err).getReason() : ""));
    }
}
