package org.belmezo.jvm.util;

import org.belmezo.jvm.values.ErrorValue;

/**
 * Reports how a program's init and start ended.
 */
public class RuntimeUtils {

    /**
     * A panic ends the program with a non-zero exit code.
     */
    public static void handleRuntimeErrors(Throwable panic) {
        silentlyLogBadSad(panic);
        Runtime.getRuntime().exit(1);
    }

    /**
     * An error returned by init or start ends the program with a non-zero exit code.
     */
    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof ErrorValue) {
            handleRuntimeErrors((ErrorValue) returnValue);
        }
    }

    public static void silentlyLogBadSad(Throwable throwable) {
        System.err.println("error: " + (throwable instanceof ErrorValue ? throwable.getMessage() : throwable));
    }
}
