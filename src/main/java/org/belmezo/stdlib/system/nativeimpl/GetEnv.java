package org.belmezo.stdlib.system.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/**
 * The value of an environment variable; "" when it is not set.
 */
public class GetEnv {

    public static String getEnv(Strand strand, String name) {
        String value = System.getenv(name);
        return value == null ? "" : value;
    }
}
