package org.belmezo.stdlib.encoding.nativeimpl;

import java.util.Base64;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * Decodes URL-safe Base64 text, padded or not, into a byte array; an error for any other text.
 */
public class DecodeBase64Url {

    public static Object decodeBase64Url(Strand strand, String input) {
        try {
            return new ArrayValue(Base64.getUrlDecoder().decode(input));
        } catch (IllegalArgumentException e) {
            return EncodingUtils.createError("Invalid URL-safe Base64 text: " + e.getMessage());
        }
    }
}
