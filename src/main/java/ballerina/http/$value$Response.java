/*
 * Holds the status code and body text of a response built by the client's post. getJsonPayload
 * parses the body with a strict Gson and converts the resulting tree into runtime values through
 * fromJsonElement, returning a PayloadError value when parsing fails. call exposes getJsonPayload,
 * get exposes only statusCode, and set throws for every name.
 */
package ballerina.http;

import java.util.Map;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.Strictness;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;

/**
 * A received HTTP response: its status code and its body.
 */
public class $value$Response extends AbstractObjectValue implements ObjectValue {
    /**
     * Both are fixed at construction; nothing in the class changes them.
     */
    private final long statusCode;
    private final String body;

    public $value$Response(BObjectType type, long statusCode, String body) {
        super(type);
        this.statusCode = statusCode;
        this.body = body;
    }

    /**
     * The body read as JSON, or an error value when it is not JSON text.
     */
    public Object getJsonPayload(Strand strand) {
        try {
            // Strict mode rejects lenient input such as unquoted names or single-quoted strings.
            // Gson returns null for an empty body, so an empty body gives nil rather than an
            // error.
            return fromJsonElement(new GsonBuilder().setStrictness(Strictness.STRICT).create()
                    .fromJson(body, JsonElement.class));
        } catch (JsonParseException e) {
            return BallerinaErrors.createError("{ballerina/http}PayloadError", "the body is not JSON: " + e.getMessage());
        }
    }

    /**
     * Objects become map<json>, arrays json[], integers int and other numbers float.
     */
    private static Object fromJsonElement(JsonElement element) {
        // Covers an empty body and a JSON null; both become nil.
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            // Members are copied in the order Gson yields them, with each value converted
            // recursively.
            MapValue<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                map.put(member.getKey(), fromJsonElement(member.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayValue array = new ArrayValue(new BArrayType(BTypes.typeJSON), -1);
            element.getAsJsonArray().forEach(member -> array.append(fromJsonElement(member)));
            return array;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        // The number is classified by its text: only an optional minus followed by digits counts
        // as int, so 42 gives Long 42 while 42.0 and 1e3 give the doubles 42.0 and 1000.0.
        String number = primitive.getAsString();
        return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if ("getJsonPayload".equals(name)) {
            return getJsonPayload(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * statusCode comes back boxed as a Long; every other field name throws.
     */
    @Override
    public Object get(String name) {
        if ("statusCode".equals(name)) {
            return statusCode;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
