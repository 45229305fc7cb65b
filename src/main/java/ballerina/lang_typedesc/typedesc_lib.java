/*
 * Converts a value to a typedesc's described type by walking that type's tag recursively.
 * constructFrom calls convert and returns as its result any ErrorValue thrown during the walk.
 * convert rebuilds maps and lists through convertMap and convertList and tries union members in
 * order. Otherwise it returns the value unchanged if it already belongs to the type.
 * conversionError builds the value thrown at each failure point.
 */
package ballerina.lang_typedesc;

import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.TypedescValue;

/**
 * Natives of module lang.typedesc.
 */
public class typedesc_lib {

    /**
     * A new value of the described type built from value: maps and lists are copied member by
     * member into the target's record, map, list or json shape. Returns an error value when value
     * does not fit the type.
     */
    public static Object constructFrom(Strand strand, TypedescValue t, boolean tProvided, Object value,
            boolean valueProvided) {
        // Only ErrorValue is caught; any other runtime exception from the walk reaches the caller.
        try {
            return convert(value, t.getDescribingType());
        } catch (ErrorValue error) {
            return error;
        }
    }

    private static Object convert(Object value, BType type) {
        switch (type.getTag()) {
            // For a map, the json type is passed as memberType and the target is a plain map, so
            // each member is converted to json in turn. For example, {"a": [1, 2]} becomes a map
            // of json whose "a" is a new json array.
            case BType.JSON:
                if (value instanceof MapValue) {
                    return convertMap((MapValue<?, ?>) value, new MapValueImpl<>(new BMapType(BTypes.typeJSON)), type);
                }
                if (value instanceof ArrayValue) {
                    return convertList((ArrayValue) value, new BArrayType(BTypes.typeJSON));
                }
                break;
            case BType.RECORD:
                if (value instanceof MapValue) {
                    BRecordType recordType = (BRecordType) type;
                    // memberType is null because convertMap looks up each key in the record's own
                    // fields. Keys the record does not declare fall back to json.
                    MapValue<String, Object> record = convertMap((MapValue<?, ?>) value, new MapValueImpl<>(type), null);
                    // The check runs after copying, and every declared field is required. For a
                    // record with fields a and b, converting {a: 1} fails on 'b'.
                    for (String field : recordType.fields.keySet()) {
                        if (!record.containsKey(field)) {
                            throw conversionError("missing required field '" + field + "' of type '" + type + "'");
                        }
                    }
                    return record;
                }
                break;
            case BType.MAP:
                if (value instanceof MapValue) {
                    // Each member is converted to the map's constraint type.
                    return convertMap((MapValue<?, ?>) value, new MapValueImpl<>(type), ((BMapType) type).constraint);
                }
                break;
            case BType.ARRAY:
                if (value instanceof ArrayValue) {
                    return convertList((ArrayValue) value, (BArrayType) type);
                }
                break;
            case BType.UNION:
                // Members are tried in memberTypes order, and the first that converts wins. For
                // int|string and the value "5", int fails its type check and throws, then string
                // returns "5".
                for (BType member : ((BUnionType) type).memberTypes) {
                    try {
                        return convert(value, member);
                    } catch (ErrorValue notThisMember) {
                        // try the next member
                    }
                }
                // When every member fails, control reaches the final check against the union as a
                // whole.
                break;
            default:
                break;
        }
        // This is the fallback for every tag, including a map or list target whose shape case did
        // not match. It returns the value itself rather than a copy, so 5 converted to json comes
        // back as 5.
        if (TypeChecker.checkIsType(value, type)) {
            return value;
        }
        // The throw unwinds to the nearest enclosing union loop, or else to constructFrom.
        throw conversionError("'" + value + "' cannot be converted to '" + type + "'");
    }

    /**
     * Each member converted to memberType, or for a record target to its field's type; a field a
     * record does not declare is refused by a sealed record and kept as json by an open one.
     */
    private static MapValue<String, Object> convertMap(MapValue<?, ?> source, MapValue<String, Object> target,
            BType memberType) {
        // Entries are copied in the source's iteration order. On a failure midway the partly
        // filled target is dropped, because the error unwinds past the return.
        for (Map.Entry<?, ?> entry : source.entrySet()) {
            BType type = memberType;
            // Record targets ignore memberType and use the declared field type. A null lookup
            // means the key is undeclared, which a sealed record refuses.
            if (target.getType() instanceof BRecordType) {
                BRecordType recordType = (BRecordType) target.getType();
                type = recordType.fields.get(entry.getKey());
                if (type == null && recordType.sealed) {
                    throw conversionError("field '" + entry.getKey() + "' cannot be added to '" + recordType + "'");
                }
            }
            // Each key is cast to String, so a non-string key throws ClassCastException, which
            // constructFrom does not catch.
            target.put((String) entry.getKey(), convert(entry.getValue(), type == null ? BTypes.typeJSON : type));
        }
        return target;
    }

    private static ArrayValue convertList(ArrayValue source, BArrayType type) {
        // Elements are appended in source order, so the new array has the source's length and the
        // target's element type.
        ArrayValue target = new ArrayValue(type, -1);
        for (Object element : source.getValues()) {
            target.append(convert(element, type.elementType));
        }
        return target;
    }

    private static ErrorValue conversionError(String message) {
        // Every conversion failure uses this one reason, with the message passed in.
        return BallerinaErrors.createError("{ballerina/lang.typedesc}ConversionError", message);
    }
}
