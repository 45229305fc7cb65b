/*
 * Stand-in for the remote transaction initiator's registration endpoint, which participants call
 * over HTTP to join a transaction. It serves POST /register on localhost only: the body is a
 * RegistrationRequest (transactionId, participantId, participantProtocols [{name, url}]); the
 * participant is kept under its transaction, and the answer is 200 with a RegistrationResponse:
 * the request's transactionId and, for each protocol the participant asked for, the coordinator
 * protocol of that name that this server names at its own address. Another route gets 404,
 * another method 405, a body that is not such a request 400.
 *
 * Start: java -cp "target/lib/*" stubs/initiator/RegistrationServer.java PORT
 */
package initiator;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class RegistrationServer {
    /** The participants of each transaction: transaction id to participant id to its protocols. */
    public final Map<String, Map<String, JsonArray>> participants = new ConcurrentHashMap<>();
    private final HttpServer server;

    public RegistrationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        RegistrationServer stub = new RegistrationServer(Integer.parseInt(args[0]));
        System.out.println("Registration server on http://localhost:" + stub.port() + "/register");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange; InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!"/register".equals(exchange.getRequestURI().getPath())) {
                reply(exchange, 404, "{\"errorMessage\":\"no such route\"}");
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "{\"errorMessage\":\"only POST\"}");
            } else {
                JsonObject response = register(body);
                reply(exchange, response == null ? 400 : 200,
                        response == null ? "{\"errorMessage\":\"not a registration request\"}" : response.toString());
            }
        }
    }

    /** The RegistrationResponse, or null when the body is not a registration request. */
    private JsonObject register(String body) {
        try {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            String transactionId = request.get("transactionId").getAsString();
            String participantId = request.get("participantId").getAsString();
            JsonArray protocols = request.get("participantProtocols").getAsJsonArray();
            JsonArray coordinatorProtocols = new JsonArray();
            for (JsonElement protocol : protocols) {
                String name = protocol.getAsJsonObject().get("name").getAsString();
                JsonObject coordinatorProtocol = new JsonObject();
                coordinatorProtocol.addProperty("name", name);
                coordinatorProtocol.addProperty("url", "http://localhost:" + port() + "/" + name + "/" + transactionId);
                coordinatorProtocols.add(coordinatorProtocol);
            }
            participants.computeIfAbsent(transactionId, id -> new ConcurrentHashMap<>()).put(participantId, protocols);
            JsonObject response = new JsonObject();
            response.addProperty("transactionId", transactionId);
            response.add("coordinatorProtocols", coordinatorProtocols);
            return response;
        } catch (RuntimeException notARequest) {
            return null;
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
