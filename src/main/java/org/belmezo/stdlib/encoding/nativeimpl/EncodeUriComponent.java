package org.belmezo.stdlib.encoding.nativeimpl;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Percent-encodes a URI component in the named charset; an error for an unknown charset. Letters,
 * digits and "-._~" stay; each run of other characters becomes the escaped bytes of the run in
 * the charset, so the text decodes back in it.
 */
public class EncodeUriComponent {
    private static final Pattern RESERVED = Pattern.compile("[^A-Za-z0-9._~-]+");

    public static Object encodeUriComponent(Strand strand, String url, String charset) {
        try {
            Charset encoding = Charset.forName(charset);
            return RESERVED.matcher(url).replaceAll(run -> {
                StringBuilder escaped = new StringBuilder();
                for (byte b : run.group().getBytes(encoding)) {
                    escaped.append(String.format("%%%02X", b & 0xff));
                }
                return escaped.toString();
            });
        } catch (IllegalArgumentException e) {
            return EncodingUtils.createError("Error while encoding: " + e.getMessage());
        }
    }
}
