package org.belmezo.stdlib.system.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/**
 * The name of the user that runs this program.
 */
public class GetUsername {

    public static String getUsername(Strand strand) {
        return System.getProperty("user.name");
    }
}
