/*
 * Decides whether a runtime value belongs to a BType by switching on the type's tag and recursing
 * into list elements, map values, record fields, union members and error parts. checkCast wraps
 * that test and throws a TypeCastError whose message names the value's type through typeOf.
 * isEqual gives the deep equality that finite types use for their members, and anyToInt turns
 * numbers and booleans into an int. The class holds no state.
 */
package org.belmezo.jvm;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;

/**
 * Answers whether a value belongs to a type. Nil is null, boolean a Boolean, int a Long, float a
 * Double, byte an Integer from 0 to 255 (or an int in that range), string a String.
 */
public class TypeChecker {

    /**
     * Returns the value itself when it fits; otherwise it throws, e.g. casting Long 5 to string
     * gives a message naming 'int' and 'string'.
     */
    public static Object checkCast(Object value, BType targetType) {
        if (checkIsType(value, targetType)) {
            return value;
        }
        throw BallerinaErrors.createError("{ballerina}TypeCastError", "incompatible types: '"
                + typeOf(value) + "' cannot be cast to '" + targetType + "'");
    }

    /**
     * Each case tests the Java class that holds that kind of value; structured cases recurse, so
     * one nested element of the wrong type fails the whole value.
     */
    public static boolean checkIsType(Object value, BType type) {
        switch (type.getTag()) {
            case BType.NIL:
                return value == null;
            case BType.BOOLEAN:
                return value instanceof Boolean;
            case BType.INT:
                return value instanceof Long;
            case BType.FLOAT:
                return value instanceof Double;
            // Long 255 passes, while Long 256 and Integer -1 fail; an Integer never passes INT,
            // which wants a Long.
            case BType.BYTE:
                return (value instanceof Integer || value instanceof Long)
                        && ((Number) value).longValue() >= 0 && ((Number) value).longValue() <= 255;
            case BType.STRING:
                return value instanceof String;
            case BType.DECIMAL:
                return value instanceof BigDecimal;
            case BType.ANY:
                return !(value instanceof ErrorValue);
            case BType.ANYDATA:
                return isAnydata(value);
            case BType.JSON:
                return isJson(value);
            // Members are compared with isEqual, so BigDecimal 1.0 matches a member 1.00, but
            // Integer 1 does not match Long 1.
            case BType.FINITE:
                for (Object member : ((BFiniteType) type).valueSpace) {
                    if (isEqual(member, value)) {
                        return true;
                    }
                }
                return false;
            // The first member that accepts the value decides; a union with no members accepts
            // nothing.
            case BType.UNION:
                for (BType member : ((BUnionType) type).memberTypes) {
                    if (checkIsType(value, member)) {
                        return true;
                    }
                }
                return false;
            // Only element types are checked, not the fixed size, and an empty list fits every
            // array type.
            case BType.ARRAY:
                if (!(value instanceof ArrayValue)) {
                    return false;
                }
                for (Object element : ((ArrayValue) value).getValues()) {
                    if (!checkIsType(element, ((BArrayType) type).elementType)) {
                        return false;
                    }
                }
                return true;
            // Only values are checked against the constraint, never keys; an empty map fits, and a
            // record value, being a MapValue, is tested the same way.
            case BType.MAP:
                return value instanceof MapValue && ((MapValue<?, ?>) value).values().stream()
                        .allMatch(v -> checkIsType(v, ((BMapType) type).constraint));
            case BType.RECORD:
                return value instanceof MapValue && isRecord((MapValue<?, ?>) value, (BRecordType) type);
            // The same type object matches, or any type with an equal name; Objects.equals lets
            // two null names match.
            case BType.OBJECT:
                return value instanceof ObjectValue && (((ObjectValue) value).getType() == type
                        || Objects.equals(((ObjectValue) value).getType().getName(), type.getName()));
            case BType.FUNCTION:
                return value instanceof FPValue;
            case BType.TYPEDESC:
                return value instanceof TypedescValue;
            case BType.ERROR:
                return value instanceof ErrorValue && isError((ErrorValue) value, (BErrorType) type);
            // Tags without a case, such as TABLE, reject every value.
            default:
                return false;
        }
    }

    /**
     * A record of this very type, or a map that holds each declared field with a value of its type
     * (and, for a sealed record, nothing else).
     */
    private static boolean isRecord(MapValue<?, ?> map, BRecordType type) {
        if (map.getType() == type) {
            return true;
        }
        // Each declared field must be present as a key, so a missing field fails even when its
        // type accepts nil.
        for (Map.Entry<String, BType> field : type.fields.entrySet()) {
            if (!map.containsKey(field.getKey()) || !checkIsType(map.get(field.getKey()), field.getValue())) {
                return false;
            }
        }
        // For example, sealed {a: int} accepts {a: 1L} but rejects {a: 1L, b: 2L} here; an open
        // record accepts both.
        return !type.sealed || type.fields.keySet().containsAll(map.keySet());
    }

    private static boolean isError(ErrorValue error, BErrorType type) {
        // The generic error type accepts every error; otherwise, since && binds tighter than ||,
        // both reason and detail must fit their types.
        return type == BTypes.typeError || error.getType() == type
                || checkIsType(error.getReason(), type.reasonType) && checkIsType(error.getDetails(), type.detailType);
    }

    /**
     * Number admits Long, Double, BigDecimal and Integer bytes; errors, objects, functions and
     * typedescs give false.
     */
    private static boolean isAnydata(Object value) {
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).values().stream().allMatch(TypeChecker::isAnydata);
        }
        if (value instanceof ArrayValue) {
            return ((ArrayValue) value).getValues().stream().allMatch(TypeChecker::isAnydata);
        }
        return value == null || value instanceof Boolean || value instanceof Number || value instanceof String;
    }

    /**
     * Unlike isAnydata, an Integer is refused, so a list of bytes is anydata but not json.
     */
    private static boolean isJson(Object value) {
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).values().stream().allMatch(TypeChecker::isJson);
        }
        if (value instanceof ArrayValue) {
            return ((ArrayValue) value).getValues().stream().allMatch(TypeChecker::isJson);
        }
        return value == null || value instanceof Boolean || value instanceof Long || value instanceof Double
                || value instanceof BigDecimal || value instanceof String;
    }

    /**
     * Truncates through longValue: Double 2.9 gives 2, BigDecimal 7.5 gives 7; true gives 1, false
     * 0; null and strings throw.
     */
    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        throw BallerinaErrors.createError("{ballerina}NumberConversionError", "'" + typeOf(value)
                + "' cannot be converted to 'int'");
    }

    /**
     * Deep equality: lists element by element, maps key by key, decimals by value whatever their
     * scale.
     */
    public static boolean isEqual(Object lhs, Object rhs) {
        // Lists need equal sizes, then each pair of elements deep-equal in index order.
        if (lhs instanceof ArrayValue && rhs instanceof ArrayValue) {
            ArrayValue left = (ArrayValue) lhs;
            ArrayValue right = (ArrayValue) rhs;
            if (left.size() != right.size()) {
                return false;
            }
            for (long i = 0; i < left.size(); i++) {
                if (!isEqual(left.get(i), right.get(i))) {
                    return false;
                }
            }
            return true;
        }
        // Maps need identical key sets, then equal values per key; insertion order does not
        // matter.
        if (lhs instanceof MapValue && rhs instanceof MapValue) {
            MapValue<?, ?> left = (MapValue<?, ?>) lhs;
            MapValue<?, ?> right = (MapValue<?, ?>) rhs;
            return left.keySet().equals(right.keySet())
                    && left.keySet().stream().allMatch(key -> isEqual(left.get(key), right.get(key)));
        }
        // compareTo ignores scale, unlike equals, so 1.0 and 1.00 compare as 0.
        if (lhs instanceof BigDecimal && rhs instanceof BigDecimal) {
            return ((BigDecimal) lhs).compareTo((BigDecimal) rhs) == 0;
        }
        // Everything else uses equals, so Long 1 differs from Double 1.0 and Integer 1, and two
        // nulls are equal.
        return Objects.equals(lhs, rhs);
    }

    /**
     * Names a value's type for messages: structured values print their type, Long and Double give
     * int and float, other classes their lowercased simple name.
     */
    private static String typeOf(Object value) {
        if (value == null) {
            return "()";
        }
        if (value instanceof MapValue) {
            return String.valueOf(((MapValue<?, ?>) value).getType());
        }
        if (value instanceof ArrayValue) {
            return String.valueOf(((ArrayValue) value).getType());
        }
        if (value instanceof ObjectValue) {
            return String.valueOf(((ObjectValue) value).getType());
        }
        return value instanceof Long ? "int" : value instanceof Double ? "float"
                : value.getClass().getSimpleName().toLowerCase();
    }
}
