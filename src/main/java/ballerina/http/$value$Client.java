/*
 * Sends POST requests with JSON bodies to one base URL through the JDK HttpClient. __init must run
 * before post, because post reads url and httpClient, which only __init sets; __init also reads
 * the timeout and retry settings through setting. post builds a single HttpRequest from a
 * Request's payloadText and contentType, sends it up to retryCount+1 times, and returns a Response
 * on the first exchange that completes or a ClientError value otherwise. call exposes both methods
 * by name, and get and set throw for every name.
 */
package ballerina.http;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * An HTTP client for one base URL, configured by a ClientEndpointConfig: timeoutInMillis (0 for
 * none) bounds each exchange, and a failed exchange is tried again retryConfig.count times,
 * retryConfig.intervalInMillis apart. A setting left out counts as 0.
 */
public class $value$Client extends AbstractObjectValue implements ObjectValue {
    private String url;
    private long timeoutInMillis;
    private long retryCount;
    private long retryIntervalInMillis;
    private HttpClient httpClient;

    public $value$Client(BObjectType type) {
        super(type);
    }

    public void __init(Strand strand, String url, boolean urlProvided, MapValue config, boolean configProvided) {
        this.url = url;
        timeoutInMillis = setting(config, "timeoutInMillis");
        // retryConfig may be absent; a null map makes setting give 0 for both count and interval,
        // meaning a single attempt. A non-map value here throws ClassCastException.
        MapValue retryConfig = config == null ? null : (MapValue) config.get("retryConfig");
        retryCount = setting(retryConfig, "count");
        retryIntervalInMillis = setting(retryConfig, "intervalInMillis");
        HttpClient.Builder builder = HttpClient.newBuilder();
        // connectTimeout rejects zero and negative durations, so only a positive timeout is passed
        // and otherwise the builder keeps its default of no connect timeout.
        if (timeoutInMillis > 0) {
            builder.connectTimeout(Duration.ofMillis(timeoutInMillis));
        }
        httpClient = builder.build();
    }

    private static long setting(MapValue config, String key) {
        Object value = config == null ? null : config.get(key);
        // A missing map or missing key gives 0; otherwise TypeChecker.anyToInt converts the stored
        // value, so 5000 stays 5000.
        return value == null ? 0 : TypeChecker.anyToInt(value);
    }

    /**
     * Posts the request's payload to the base URL followed by path. Returns the Response, or an
     * error value when the URL is not an absolute http one or no exchange succeeded.
     */
    public Object post(Strand strand, String path, boolean pathProvided, ObjectValue request, boolean requestProvided) {
        $value$Request outgoing = ($value$Request) request;
        HttpRequest.Builder builder;
        try {
            // Base and path are joined with no separator added, so a base ending in /api with path
            // /items gives .../api/items. Both URI.create on malformed text and newBuilder on a
            // non-http scheme throw IllegalArgumentException.
            builder = HttpRequest.newBuilder(URI.create(url + path));
        } catch (IllegalArgumentException e) {
            return BallerinaErrors.createError("{ballerina/http}ClientError", "POST " + url + path + ": "
                    + e.getMessage());
        }
        // The body is serialized once here, so every retry resends exactly the same text.
        builder.POST(HttpRequest.BodyPublishers.ofString(outgoing.payloadText()));
        if (outgoing.contentType != null) {
            builder.header("Content-Type", outgoing.contentType);
        }
        // The timeout bounds each send separately: with timeout 1000, count 2 and interval 500, a
        // call can take up to 3 × 1000 + 2 × 500 = 4000 ms.
        if (timeoutInMillis > 0) {
            builder.timeout(Duration.ofMillis(timeoutInMillis));
        }
        HttpRequest httpRequest = builder.build();
        IOException failure = null;
        try {
            // attempt runs from 0 to retryCount inclusive, so count 0 means one send and count 2
            // means three; the sleep falls only between attempts. A negative count skips the loop
            // and reaches the final error with failure still null.
            for (long attempt = 0; attempt <= retryCount; attempt++) {
                if (attempt > 0) {
                    Thread.sleep(retryIntervalInMillis);
                }
                try {
                    // Any status, 4xx and 5xx included, returns a Response; only an IOException
                    // leads to another attempt.
                    HttpResponse<String> response = httpClient.send(httpRequest, HttpResponse.BodyHandlers.ofString());
                    return new $value$Response(___init.$type$Response, response.statusCode(), response.body());
                } catch (IOException e) {
                    failure = e;
                }
            }
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to code further up after
            // sleep or send consumed it.
            Thread.currentThread().interrupt();
            return BallerinaErrors.createError("{ballerina/http}ClientError", "POST " + httpRequest.uri() + " was interrupted");
        }
        // failure holds only the last IOException; earlier ones are dropped.
        return BallerinaErrors.createError("{ballerina/http}ClientError", "POST " + httpRequest.uri() + " failed after "
                + (retryCount + 1) + " attempts: " + failure);
    }

    /**
     * Arguments arrive in parameter order, each provided-flag right after its value; the Boolean
     * casts unbox, so a null flag throws NullPointerException.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "__init":
                __init(strand, (String) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3]);
                return null;
            case "post":
                return post(strand, (String) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3]);
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String name) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
