package org.belmezo.stdlib.system.nativeimpl;

import java.util.UUID;

import org.belmezo.jvm.scheduling.Strand;

/**
 * A new random UUID in its text form.
 */
public class Uuid {

    public static String uuid(Strand strand) {
        return UUID.randomUUID().toString();
    }
}
