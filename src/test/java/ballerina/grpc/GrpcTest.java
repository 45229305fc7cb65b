/*
 * Runs the gRPC client functions against a local Calculator server that is started once on a free
 * port. `client()` runs `__init` with a URL, and `stub()` then runs `initStub` with a map of
 * descriptor bytes keyed by proto file name. A blocking call returns the reply and the headers
 * together, while non-blocking and streaming calls hand replies to a `Service` test object that
 * queues them. Call failures come back as `ErrorValue` results with reasons such as
 * {ballerina/grpc}UNAVAILABLE. A bad URL given to `__init` is thrown instead.
 */
package ballerina.grpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MethodDescriptorProto;
import com.google.protobuf.WrappersProto;

import grpc.CalculatorServer;
import io.grpc.Server;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GrpcTest {

    /**
     * Shared by all tests; it is set in `startStub` and shut down in `stopStub`.
     */
    private static Server server;
    private final Strand strand = new Strand(new Scheduler(false));

    @BeforeAll
    static void startStub() throws Exception {
        // Port 0 lets the operating system pick a free port, and `getPort()` reads the chosen one
        // back for the client URLs.
        server = CalculatorServer.start(0);
    }

    @AfterAll
    static void stopStub() {
        // `shutdownNow` cancels any calls still in flight instead of waiting for them.
        server.shutdownNow();
    }

    @Test
    void initSetsTheDefaultConfigAndABadUrlIsThrown() {
        $value$Client client = new $value$Client(___init.$type$Client);
        // With the config passed as null and a false flag, the client fills in its default config,
        // whose timeout is 60000 ms.
        client.call(strand, "__init", "http://localhost:" + server.getPort(), true, null, false);
        assertEquals(60000L, ((MapValue<?, ?>) client.get("config")).get("timeoutInMillis"));
        assertNotNull(client.getNativeData("channel"));
        // A host containing a space, an empty string and an address with no scheme are each
        // rejected. `__init` throws here rather than returning the error.
        for (String url : List.of("http://local host", "", "localhost:50051")) {
            ErrorValue error = assertThrows(ErrorValue.class,
                    () -> new $value$Client(___init.$type$Client).call(strand, "__init", url, true, null, false));
            assertEquals("{ballerina/grpc}INVALID_ARGUMENT", error.getReason());
        }
    }

    @Test
    void initStubTakesTheRootDescriptorAndRejectsABadOrMissingOne() throws Exception {
        ObjectValue client = client(server.getPort());
        // A successful `initStub` returns null.
        assertNull(client.call(strand, "initStub", client, true, "calculator.proto", true, "blocking", true,
                descriptors(CalculatorServer.descriptor().toProto()), true));
        MapValue<String, Object> broken = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        // Bytes that the client cannot parse as a descriptor under the root file name give
        // INVALID_ARGUMENT.
        broken.put("calculator.proto", new ArrayValue(new byte[] {(byte) 0xff, 0x01}));
        Object error = client.call(strand, "initStub", client, true, "calculator.proto", true, "blocking", true, broken, true);
        assertEquals("{ballerina/grpc}INVALID_ARGUMENT", ((ErrorValue) error).getReason());
        // The root name "other.proto" has no entry in the descriptor map, so it is rejected too.
        error = client.call(strand, "initStub", client, true, "other.proto", true, "blocking", true,
                descriptors(CalculatorServer.descriptor().toProto()), true);
        assertEquals("{ballerina/grpc}INVALID_ARGUMENT", ((ErrorValue) error).getReason());
    }

    @Test
    void blockingExecuteReturnsTheComputedReplyAndHeaders() throws Exception {
        ObjectValue client = stub(server.getPort(), "blocking", CalculatorServer.descriptor().toProto());
        // Index 0 holds the reply record and index 1 the response headers; the reply to 2 + 40
        // carries a total of 42.
        ArrayValue result = (ArrayValue) client.call(strand, "blockingExecute", "calc.Calculator/Add", true, pair(2L, 40L), true, null, false);
        assertEquals(42L, ((MapValue<?, ?>) result.get(0)).get("total"));
        assertEquals("application/grpc", ((MapValue<?, ?>) result.get(1)).get("content-type"));
    }

    @Test
    void nonBlockingExecuteHandsTheReplyToTheService() throws Exception {
        ObjectValue client = stub(server.getPort(), "non-blocking", CalculatorServer.descriptor().toProto());
        Service service = new Service();
        // `nonBlockingExecute` returns null straight away. The reply (5 + 6 = 11) reaches the
        // service later, followed by its completion.
        assertNull(client.call(strand, "nonBlockingExecute", "calc.Calculator/Add", true, pair(5L, 6L), true, service, true, null, false));
        assertEquals(11L, ((MapValue<?, ?>) service.next()).get("total"));
        assertEquals("onComplete", service.next());
    }

    @Test
    void streamingExecuteSendsMessagesAndTheServiceGetsEachReply() throws Exception {
        ObjectValue client = stub(server.getPort(), "non-blocking", CalculatorServer.descriptor().toProto());
        Service service = new Service();
        // The call returns a stream object. Each number sent produces a running total: 1, then
        // 1+2=3, then 3+3=6.
        ObjectValue stream = (ObjectValue) client.call(strand, "streamingExecute", "calc.Calculator/RunningTotal", true, service, true,
                null, false);
        for (long number : List.of(1L, 2L, 3L)) {
            stream.call(strand, "send", number, true);
        }
        // `complete` ends the sending side; only after that does the service receive "onComplete"
        // after the last total.
        stream.call(strand, "complete");
        assertEquals(1L, ((MapValue<?, ?>) service.next()).get("total"));
        assertEquals(3L, ((MapValue<?, ?>) service.next()).get("total"));
        assertEquals(6L, ((MapValue<?, ?>) service.next()).get("total"));
        assertEquals("onComplete", service.next());
    }

    @Test
    void aMethodTheServerLacksGivesAnErrorValue() throws Exception {
        FileDescriptorProto.Builder file = CalculatorServer.descriptor().toProto().toBuilder();
        // The Subtract method is added only to the client's copy of the descriptor. The server
        // does not serve it, so the call fails with UNIMPLEMENTED.
        file.getServiceBuilder(0).addMethod(MethodDescriptorProto.newBuilder().setName("Subtract")
                .setInputType(".calc.Pair").setOutputType(".calc.Total"));
        ObjectValue client = stub(server.getPort(), "blocking", file.build());
        Object error = client.call(strand, "blockingExecute", "calc.Calculator/Subtract", true, null, true, null, false);
        assertEquals("{ballerina/grpc}UNIMPLEMENTED", ((ErrorValue) error).getReason());
    }

    @Test
    void aRefusedConnectionGivesAnErrorValue() throws Exception {
        // A server is started and fully stopped just to obtain a port with nothing listening on
        // it.
        Server stopped = CalculatorServer.start(0);
        int port = stopped.getPort();
        // `awaitTermination` waits until the port is closed before the client connects, so the
        // call is refused (UNAVAILABLE).
        stopped.shutdownNow().awaitTermination();
        ObjectValue client = stub(port, "blocking", CalculatorServer.descriptor().toProto());
        Object error = client.call(strand, "blockingExecute", "calc.Calculator/Add", true, null, true, null, false);
        assertEquals("{ballerina/grpc}UNAVAILABLE", ((ErrorValue) error).getReason());
    }

    private ObjectValue client(int port) {
        ObjectValue client = new $value$Client(___init.$type$Client);
        client.call(strand, "__init", "http://localhost:" + port, true, null, false);
        return client;
    }

    private ObjectValue stub(int port, String connectorType, FileDescriptorProto file) {
        ObjectValue client = client(port);
        // The client object is passed as its own first argument, and the file name picks the root
        // entry in the descriptor map.
        client.call(strand, "initStub", client, true, file.getName(), true, connectorType, true, descriptors(file), true);
        return client;
    }

    private static MapValue<String, Object> pair(long a, long b) {
        MapValue<String, Object> pair = new MapValueImpl<>(new BMapType(BTypes.typeInt));
        pair.put("a", a);
        pair.put("b", b);
        return pair;
    }

    private static MapValue<String, Object> descriptors(FileDescriptorProto file) {
        MapValue<String, Object> descriptors = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        // Each entry holds the serialized `FileDescriptorProto` bytes keyed by its file name.
        descriptors.put(file.getName(), new ArrayValue(file.toByteArray()));
        // The wrappers proto file is supplied alongside the main file, so the map always has two
        // entries.
        descriptors.put(WrappersProto.getDescriptor().getName(), new ArrayValue(WrappersProto.getDescriptor().toProto().toByteArray()));
        return descriptors;
    }

    /**
     * A callback service that queues each reply, error and completion it is handed.
     */
    private static class Service extends AbstractObjectValue {
        private final BlockingQueue<Object> received = new LinkedBlockingQueue<>();

        Service() {
            super(new BObjectType("CalculatorService"));
        }

        @Override
        public Object call(Strand strand, String name, Object... args) {
            // A callback that has arguments queues its first one, the reply or error. A callback
            // with none queues its own name, which is how "onComplete" shows up.
            received.add(args.length > 0 ? args[0] : name);
            return null;
        }

        Object next() throws InterruptedException {
            // Waits up to 10 seconds and returns null on timeout, so a missing reply fails the
            // assertion instead of hanging the test.
            return received.poll(10, TimeUnit.SECONDS);
        }

        @Override
        public Object get(String fieldName) {
            return null;
        }

        @Override
        public void set(String fieldName, Object value) {
        }
    }
}
