/*
 * Tests the transactions module's initiator client, its protocol conversion, its record defaults
 * and the timer service that drops stale transactions. A RegistrationServer inside the test JVM
 * answers registration calls. It is built once before all tests, reached through port() and
 * stopped after them. The register() helper fills in an InitiatorClientConfig, runs the client's
 * __init with it and then calls register. The timer test changes the static initiatedTransactions
 * and participatedTransactions maps of ___init, which every user of that class in this JVM shares.
 */
package ballerina.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Set;

import ballerina.lang_typedesc.typedesc_lib;

import initiator.RegistrationServer;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypedescType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TransactionsTest {
    /**
     * Shared by all tests; its participants field maps a transaction id to a participant id to the
     * JSON protocols that were registered.
     */
    private static RegistrationServer initiator;

    @BeforeAll
    static void startInitiator() throws IOException {
        initiator = new RegistrationServer(0);
    }

    @AfterAll
    static void stopInitiator() {
        initiator.stop();
    }

    /**
     * Each call gives a new Strand on its own Scheduler that is never started, so no call reuses
     * another's strand.
     */
    private static Strand strand() {
        return new Strand(new Scheduler(false));
    }

    private static ArrayValue remoteProtocols(String... names) {
        ArrayValue protocols = new ArrayValue(new BArrayType(___init.$type$RemoteProtocol), -1);
        for (String name : names) {
            // Each protocol is a RemoteProtocol record holding the given name and a url built from
            // it.
            MapValue<String, Object> protocol = new $value$RemoteProtocol(___init.$type$RemoteProtocol);
            protocol.put("name", name);
            protocol.put("url", "http://localhost:1/" + name);
            protocols.append(protocol);
        }
        return protocols;
    }

    /** Registers transaction txId, block b1, through a client built from an InitiatorClientConfig. */
    private static Object register(String url, long retries, long intervalInMillis, String txId) {
        MapValue<String, Object> conf = new $value$InitiatorClientConfig(___init.$type$InitiatorClientConfig);
        conf.put("registerAtURL", url);
        // retryConfig is a nested record that already exists in a new config, so count and
        // intervalInMillis are set on it in place.
        conf.put("timeoutInMillis", 2000L);
        ((MapValue<String, Object>) conf.get("retryConfig")).put("count", retries);
        ((MapValue<String, Object>) conf.get("retryConfig")).put("intervalInMillis", intervalInMillis);
        ObjectValue client = new $value$InitiatorClientEP(___init.$type$InitiatorClientEP);
        // __init must run before register so that the client uses this config.
        client.call(strand(), "__init", conf, true);
        // Sends the transaction id, block id b1 and one durable remote protocol. The result is
        // either the response record or an ErrorValue, and the tests below cast it to one of
        // these.
        return client.call(strand(), "register", txId, true, "b1", true, remoteProtocols("durable"), true);
    }

    @Test
    void registrationReturnsTheInitiatorsResponse() {
        MapValue<?, ?> response = (MapValue<?, ?>) register("http://localhost:" + initiator.port() + "/register", 0, 0, "t1");
        assertSame(___init.$type$RegistrationResponse, response.getType());
        assertEquals("t1", response.get("transactionId"));
        MapValue<?, ?> protocol = (MapValue<?, ?>) ((ArrayValue) response.get("coordinatorProtocols")).get(0);
        assertSame(___init.$type$RemoteProtocol, protocol.getType());
        assertEquals("durable", protocol.get("name"));
        // The participant id for b1 is the key under which the server filed this registration, so
        // the test checks the server's side under that same id.
        String participantId = commons.getParticipantId(strand(), "b1", true);
        assertEquals("durable", initiator.participants.get("t1").get(participantId).get(0).getAsJsonObject()
                .get("name").getAsString());
    }

    @Test
    void aReplyOtherThan200IsAnError() {
        ErrorValue error = (ErrorValue) register("http://localhost:" + initiator.port() + "/nowhere", 0, 0, "t2");
        // An unknown path gets a 404 reply, and the error reason carries both the transaction id
        // and that code.
        assertEquals("Registration for transaction: t2 failed response code: 404", error.getReason());
        assertTrue(((MapValue<?, ?>) error.getDetails()).isFrozen());
    }

    @Test
    void aRefusedConnectionIsAnErrorAfterTheRetries() throws IOException {
        int port;
        // Binding port 0 and then closing the socket leaves a port that is very likely free, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        long start = System.nanoTime();
        Object result = register("http://localhost:" + port + "/register", 2, 150, "t3");
        assertInstanceOf(ErrorValue.class, result);
        // Two retries 150 ms apart must take at least 2 × 150 = 300 ms, which is 300_000_000 ns,
        // before the error is returned.
        assertTrue(System.nanoTime() - start >= 300_000_000L, "two retries 150 ms apart");
        // An empty URL also gives an error result and does not throw.
        assertInstanceOf(ErrorValue.class, register("", 0, 0, "t4"));
    }

    @Test
    void aReplyThatDoesNotFitTheRecordIsAnError() {
        TypedescValue target = new TypedescValue(new BTypedescType(___init.$type$RegistrationResponse));
        MapValue<String, Object> reply = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
        // 5L puts an int where the record expects the string transaction id, so construction must
        // fail; the next check fails construction again by leaving the field out.
        reply.put("transactionId", 5L);
        reply.put("coordinatorProtocols", new ArrayValue(new BArrayType(BTypes.typeJSON), -1));
        assertInstanceOf(ErrorValue.class, typedesc_lib.constructFrom(strand(), target, true, reply, true));
        reply.remove("transactionId");
        assertInstanceOf(ErrorValue.class, typedesc_lib.constructFrom(strand(), target, true, reply, true));
        // A Response made with 200 and the text {oops: getJsonPayload on this body must return an
        // error.
        ObjectValue notJson = new ballerina.http.$value$Response(ballerina.http.___init.$type$Response, 200, "{oops");
        assertInstanceOf(ErrorValue.class, notJson.call(strand(), "getJsonPayload"));
    }

    private static MapValue<String, Object> transaction(long createdTime) {
        MapValue<String, Object> transaction = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        transaction.put("createdTime", createdTime);
        return transaction;
    }

    @Test
    void theTickDropsStaleTransactionsAndRethrowsACleanupError() {
        long now = System.currentTimeMillis();
        // Making the entry STALE_AFTER_MILLIS + 1000 ms old puts it a second past the limit, while
        // the fresh entry is created now.
        ___init.initiatedTransactions.put("stale", transaction(now - commons.STALE_AFTER_MILLIS - 1000));
        ___init.initiatedTransactions.put("fresh", transaction(now));
        ___init.participatedTransactions.put("stale", transaction(now - commons.STALE_AFTER_MILLIS - 1000));
        $value$scheduleTimer__service_0 timer = new $value$scheduleTimer__service_0(___init.$type$scheduleTimer__service_0);
        // One tick removes the stale entries from both maps and keeps the fresh one.
        timer.onTrigger(strand());
        assertEquals(Set.of("fresh"), ___init.initiatedTransactions.keySet());
        assertFalse(___init.participatedTransactions.containsKey("stale"));

        // A transaction map with no createdTime makes the next tick throw the ErrorValue rather
        // than return it.
        ___init.participatedTransactions.put("broken", new MapValueImpl<>(new BMapType(BTypes.typeAny)));
        assertThrows(ErrorValue.class, () -> timer.onTrigger(strand()));
        // The maps are static, so this entry is removed here; otherwise any later tick in this JVM
        // would fail on it.
        ___init.participatedTransactions.remove("broken");
    }

    @Test
    void toProtocolArrayGivesOneLocalProtocolPerRemoteOneInOrder() {
        // Two remote protocols give two LocalProtocol records in the same order. Each keeps only
        // the name, because url is dropped.
        ArrayValue local = data.toProtocolArray(strand(), remoteProtocols("durable", "volatile"), true);
        assertEquals(2, local.size());
        MapValue<?, ?> first = (MapValue<?, ?>) local.get(0);
        assertSame(___init.$type$LocalProtocol, first.getType());
        assertEquals(Set.of("name"), first.keySet());
        assertEquals("durable", first.get("name"));
        assertEquals("volatile", ((MapValue<?, ?>) local.get(1)).get("name"));
    }

    @Test
    void recordsHoldTheirDefaults() {
        MapValue<?, ?> conf = new $value$InitiatorClientConfig(___init.$type$InitiatorClientConfig);
        // A fresh config has an empty URL and zero timeouts, so register() has to set these before
        // the client can work.
        assertEquals("", conf.get("registerAtURL"));
        assertEquals(0L, conf.get("timeoutInMillis"));
        assertEquals(0L, ((MapValue<?, ?>) conf.get("retryConfig")).get("intervalInMillis"));
        assertEquals("1.0", new $value$TransactionContext(___init.$type$TransactionContext).get("contextVersion"));
        MapValue<?, ?> request = new $value$RegistrationRequest(___init.$type$RegistrationRequest);
        assertEquals(0L, ((ArrayValue) request.get("participantProtocols")).size());
    }
}
