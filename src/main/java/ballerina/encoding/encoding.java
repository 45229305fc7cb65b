/*
 * Exposes four static entry points: Base64 URL encoding of an array, Base64 URL decoding of a
 * string, and URI component encoding and decoding with a charset. Each one passes the strand and
 * its value arguments straight to a matching native class. The boolean *Provided flags are
 * accepted but never forwarded.
 */
package ballerina.encoding;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.stdlib.encoding.nativeimpl.DecodeBase64Url;
import org.belmezo.stdlib.encoding.nativeimpl.DecodeUriComponent;
import org.belmezo.stdlib.encoding.nativeimpl.EncodeBase64Url;
import org.belmezo.stdlib.encoding.nativeimpl.EncodeUriComponent;

public class encoding {
    /**
     * Only the strand and input reach the native call, and inputProvided is dropped.
     */
    public static String encodeBase64Url(Strand strand, ArrayValue input, boolean inputProvided) {
        return EncodeBase64Url.encodeBase64Url(strand, input);
    }

    /**
     * The return type is Object, so the result is whatever DecodeBase64Url yields for this input.
     */
    public static Object decodeBase64Url(Strand strand, String input, boolean inputProvided) {
        return DecodeBase64Url.decodeBase64Url(strand, input);
    }

    /**
     * The url and charset are passed through unchanged, and neither provided flag affects the
     * call.
     */
    public static Object encodeUriComponent(Strand strand, String url, boolean urlProvided, String charset, boolean charsetProvided) {
        return EncodeUriComponent.encodeUriComponent(strand, url, charset);
    }

    public static Object decodeUriComponent(Strand strand, String url, boolean urlProvided, String charset, boolean charsetProvided) {
        return DecodeUriComponent.decodeUriComponent(strand, url, charset);
    }
}
