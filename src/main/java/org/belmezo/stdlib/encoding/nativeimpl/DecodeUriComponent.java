package org.belmezo.stdlib.encoding.nativeimpl;

import java.net.URLDecoder;
import java.nio.charset.Charset;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Percent-decodes a URI component in the named charset; an error for an unknown charset or a
 * malformed escape.
 */
public class DecodeUriComponent {

    public static Object decodeUriComponent(Strand strand, String url, String charset) {
        try {
            // In a component '+' is itself, not a space as in a form.
            return URLDecoder.decode(url.replace("+", "%2B"), Charset.forName(charset));
        } catch (IllegalArgumentException e) {
            return EncodingUtils.createError("Error while decoding: " + e.getMessage());
        }
    }
}
