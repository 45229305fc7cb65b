package org.belmezo.stdlib.encoding.nativeimpl;

import java.util.Base64;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * Encodes a byte array in the URL-safe Base64 alphabet, without padding.
 */
public class EncodeBase64Url {

    public static String encodeBase64Url(Strand strand, ArrayValue input) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(input.getBytes());
    }
}
