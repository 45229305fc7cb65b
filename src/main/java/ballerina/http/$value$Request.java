/*
 * Holds the JSON payload and content type of an outgoing request and turns the payload into JSON
 * text with Gson. setJsonPayload stores both, and payloadText walks Ballerina maps, arrays and
 * scalars recursively into a Gson tree and prints it. The client's post in the same package reads
 * payloadText and contentType directly. call exposes __init and setJsonPayload by name, and get
 * and set throw for every name.
 */
package ballerina.http;

import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * An outgoing HTTP request: its json payload and content type, sent by the client's post.
 */
public class $value$Request extends AbstractObjectValue implements ObjectValue {
    /**
     * Package-private so $value$Client can read both; null until __init or setJsonPayload assigns
     * them.
     */
    Object jsonPayload;
    String contentType;

    public $value$Request(BObjectType type) {
        super(type);
    }

    public void __init(Strand strand) {
        jsonPayload = null;
        contentType = null;
    }

    /**
     * Without a content type the payload is sent as application/json.
     */
    public void setJsonPayload(Strand strand, Object payload, boolean payloadProvided, String contentType,
            boolean contentTypeProvided) {
        this.jsonPayload = payload;
        // The provided flag decides, not the value: a provided null stays null, and post then
        // sends no Content-Type header.
        this.contentType = contentTypeProvided ? contentType : "application/json";
    }

    /**
     * The payload as JSON text.
     */
    String payloadText() {
        // With no payload set, jsonPayload is null, which maps to JsonNull and prints as the text
        // null.
        return toJsonElement(jsonPayload).toString();
    }

    private static JsonElement toJsonElement(Object value) {
        if (value instanceof MapValue) {
            JsonObject object = new JsonObject();
            // Keys are cast to String, so a map with keys of another type throws
            // ClassCastException.
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
                object.add((String) entry.getKey(), toJsonElement(entry.getValue()));
            }
            return object;
        }
        if (value instanceof ArrayValue) {
            JsonArray array = new JsonArray();
            ((ArrayValue) value).getValues().forEach(element -> array.add(toJsonElement(element)));
            return array;
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        // Any other value is cast to Number, so a Long 3 prints as 3 and a Double 1.5 as 1.5,
        // while a value of an unhandled type throws ClassCastException.
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive((Number) value);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "__init":
                __init(strand);
                return null;
            case "setJsonPayload":
                setJsonPayload(strand, args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
                return null;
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
