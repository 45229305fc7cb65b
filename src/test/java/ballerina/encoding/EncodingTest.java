/*
 * Tests the encoding module functions: a Base64 URL round trip, URI component encoding in a named
 * charset, and error results. Every call passes the shared strand, and each argument is followed
 * by a true flag. Failures come back as return values rather than thrown exceptions, and
 * `assertMessageError` checks their shape.
 */
package ballerina.encoding;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.junit.jupiter.api.Test;

class EncodingTest {

    /**
     * One strand serves every call in a test instance.
     */
    private final Strand strand = new Strand(new Scheduler(false));

    @Test
    void base64UrlRoundTrip() {
        byte[] hello = "hello".getBytes(StandardCharsets.UTF_8);
        String text = encoding.encodeBase64Url(strand, new ArrayValue(hello), true);
        assertArrayEquals(hello, ((ArrayValue) encoding.decodeBase64Url(strand, text, true)).getBytes());
        // Bytes whose standard Base64 holds '+' and '/' use the URL-safe '-' and '_'.
        assertEquals("-_8", encoding.encodeBase64Url(strand, new ArrayValue(new byte[] {(byte) 0xfb, (byte) 0xff}), true));
    }

    @Test
    void uriComponentRoundTripInTheNamedCharset() {
        String encoded = (String) encoding.encodeUriComponent(strand, "a b/ü+*~", true, "UTF-8", true);
        // ü becomes its two UTF-8 bytes C3 BC. The space becomes %20, not '+', and '*' becomes
        // %2A, while '~' is left as it is.
        assertEquals("a%20b%2F%C3%BC%2B%2A~", encoded);
        assertEquals("a b/ü+*~", encoding.decodeUriComponent(strand, encoded, true, "UTF-8", true));
        // On decoding, a '+' stays a literal plus rather than turning into a space.
        assertEquals("1+1", encoding.decodeUriComponent(strand, "1+1", true, "UTF-8", true));
        // For UTF-16 only the round trip is checked, not the encoded text itself.
        for (String text : List.of("a b", "x~y*z")) {
            String utf16 = (String) encoding.encodeUriComponent(strand, text, true, "UTF-16", true);
            assertEquals(text, encoding.decodeUriComponent(strand, utf16, true, "UTF-16", true));
        }
    }

    @Test
    void badInputGivesAnErrorWithADetailRecord() {
        // Malformed Base64, an unknown charset on either side, and a bad percent escape each
        // return an error.
        assertMessageError(encoding.decodeBase64Url(strand, "%%%", true));
        assertMessageError(encoding.encodeUriComponent(strand, "a", true, "NO-SUCH", true));
        assertMessageError(encoding.decodeUriComponent(strand, "a", true, "NO-SUCH", true));
        assertMessageError(encoding.decodeUriComponent(strand, "%zz", true, "UTF-8", true));
    }

    /**
     * Every error carries the module-qualified reason and a generated `Detail` record whose
     * message is a string.
     */
    private static void assertMessageError(Object result) {
        ErrorValue error = assertInstanceOf(ErrorValue.class, result);
        assertEquals("{ballerina/encoding}Error", error.getReason());
        $value$Detail detail = assertInstanceOf($value$Detail.class, error.getDetails());
        assertInstanceOf(String.class, detail.get("message"));
    }
}
