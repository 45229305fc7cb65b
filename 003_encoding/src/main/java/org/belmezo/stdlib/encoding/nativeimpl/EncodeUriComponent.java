package org.belmezo.stdlib.encoding.nativeimpl;

import java.net.URLEncoder;
import java.nio.charset.Charset;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Percent-encodes a URI component in the named charset; an error for an unknown charset.
 */
public class EncodeUriComponent {

    public static Object encodeUriComponent(Strand strand, String url, String charset) {
        try {
            // The form encoder writes a space as '+' and leaves '*' and not '~': a component
            // escapes the first two and keeps '~'.
            return URLEncoder.encode(url, Charset.forName(charset))
                    .replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (IllegalArgumentException e) {
            return EncodingUtils.createError("Error while encoding: " + e.getMessage());
        }
    }
}
