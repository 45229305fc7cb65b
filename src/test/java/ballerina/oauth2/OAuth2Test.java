/*
 * Checks which fields each OAuth2 config record value holds right after it is constructed. Every
 * $value$ class is built with one shared BRecordType named Config. defaults() takes out the nested
 * clientConfig and checks it on its own, so the remaining fields can be compared as a plain Map.
 */
package ballerina.oauth2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;

import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.values.MapValue;
import org.junit.jupiter.api.Test;

class OAuth2Test {

    /**
     * The tests compare only contents, so one type serves every construction; the type of
     * clientConfig is checked separately against the http module's own type.
     */
    private static final BRecordType TYPE = new BRecordType("Config", false);

    /** The fields apart from clientConfig, which must be a fresh, empty http ClientEndpointConfig. */
    private static Map<?, ?> defaults(MapValue record) {
        // remove changes the record passed in, which is why the callers read size() before they
        // call defaults().
        Object clientConfig = record.remove("clientConfig");
        // A record with no clientConfig skips this check and is returned with its fields
        // unchanged.
        if (clientConfig != null) {
            assertSame(ballerina.http.___init.$type$ClientEndpointConfig, ((MapValue) clientConfig).getType());
            assertEquals(Map.of(), clientConfig);
        }
        // Map.copyOf throws on null values, so a default stored as null would fail here instead of
        // comparing. It also gives a map compared only by entries.
        return Map.copyOf(record);
    }

    @Test
    void configRecordsHoldTheDefaultsTheirInitsStore() {
        Map<String, Object> grant = Map.of("clockSkewInSeconds", 0L, "retryRequest", true,
                "credentialBearer", "AUTH_HEADER_BEARER");
        $value$ClientCredentialsGrantConfig clientCredentials = new $value$ClientCredentialsGrantConfig(TYPE);
        // 4 is the three grant defaults plus clientConfig, counted before defaults() removes it.
        assertEquals(4, clientCredentials.size());
        assertEquals(grant, defaults(clientCredentials));
        $value$PasswordGrantConfig password = new $value$PasswordGrantConfig(TYPE);
        assertEquals(4, password.size());
        assertEquals(grant, defaults(password));
        assertEquals(grant, Map.copyOf(new $value$DirectTokenConfig(TYPE)));
        Map<String, Object> refresh = Map.of("credentialBearer", "AUTH_HEADER_BEARER");
        assertEquals(refresh, defaults(new $value$RefreshConfig(TYPE)));
        assertEquals(refresh, defaults(new $value$DirectTokenRefreshConfig(TYPE)));
        $value$IntrospectionServerConfig introspection = new $value$IntrospectionServerConfig(TYPE);
        // 1 is clientConfig alone, so nothing remains once it is removed.
        assertEquals(1, introspection.size());
        assertEquals(Map.of(), defaults(introspection));
        assertEquals(Map.of(), new $value$CachedToken(TYPE));
        assertEquals(Map.of(), new $value$Detail(TYPE));
        assertEquals(Map.of(), new $value$RequestConfig(TYPE));
        // Two constructions give two distinct clientConfig maps, so no instance shares a mutable
        // default with another.
        assertNotSame(new $value$RefreshConfig(TYPE).get("clientConfig"), new $value$RefreshConfig(TYPE).get("clientConfig"));
    }
}
