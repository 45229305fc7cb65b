package org.belmezo.stdlib.system.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/**
 * The home directory of the user that runs this program.
 */
public class GetUserHome {

    public static String getUserHome(Strand strand) {
        return System.getProperty("user.home");
    }
}
