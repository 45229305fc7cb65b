/*
 * Converts between runtime values and protobuf messages for gRPC client calls, and builds those
 * calls. method finds a descriptor in the client's "methods" native data; grpcMethod turns it into
 * a gRPC method that marshals DynamicMessage; stub adds per-call headers to the client's stored
 * "stub". toMessage and toValue walk message fields recursively, with toField and fromField
 * converting each field. toHeaders and toError map reply headers and status back into values, and
 * toService passes a stream of replies on to a service object's resources.
 */
package org.belmezo.net.grpc.nativeimpl;

import java.util.List;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;

import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.Status;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;

/**
 * What the client natives share: the methods and the stub initStub left on the client, messages
 * made from values and back (a record for a message, a plain value for a wrapper type), headers as
 * a map of strings, and a status as an error value.
 */
public class MessageUtils {
    /**
     * A message type declared in this file is unwrapped to its single value field instead of
     * becoming a record.
     */
    private static final String WRAPPERS = "google/protobuf/wrappers.proto";

    /**
     * The method of the client's descriptors named pkg.Service/Method; a method they lack is one
     * the server cannot implement.
     */
    @SuppressWarnings("unchecked")
    public static Descriptors.MethodDescriptor method(AbstractObjectValue client, String methodID) {
        Descriptors.MethodDescriptor method = ((Map<String, Descriptors.MethodDescriptor>) client.getNativeData("methods")).get(methodID);
        // The thrown exception reaches the caller as a gRPC UNIMPLEMENTED failure, not as a
        // returned error value.
        if (method == null) {
            throw Status.UNIMPLEMENTED.withDescription("No such method: " + methodID).asRuntimeException();
        }
        return method;
    }

    public static MethodDescriptor<DynamicMessage, DynamicMessage> grpcMethod(Descriptors.MethodDescriptor method) {
        // The call type follows the two streaming flags: both set gives bidi, client only gives
        // client streaming, server only gives server streaming, and neither gives unary. The full
        // name joins service and method with a slash, so pkg.Service and Method give
        // pkg.Service/Method. The marshallers parse bytes against the input and output
        // descriptors.
        return MethodDescriptor.<DynamicMessage, DynamicMessage>newBuilder()
                .setType(method.isClientStreaming() ? method.isServerStreaming() ? MethodType.BIDI_STREAMING : MethodType.CLIENT_STREAMING
                        : method.isServerStreaming() ? MethodType.SERVER_STREAMING : MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(method.getService().getFullName(), method.getName()))
                .setRequestMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(method.getInputType())))
                .setResponseMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(method.getOutputType())))
                .build();
    }

    /**
     * The client's stub, sending the given headers (nil or a map of strings) with each call.
     */
    public static AbstractStub<?> stub(AbstractObjectValue client, Object headers) {
        // withInterceptors returns a new stub, so the stored stub never carries headers and each
        // call sends only its own.
        Metadata metadata = new Metadata();
        if (headers != null) {
            for (Map.Entry<?, ?> header : ((MapValue<?, ?>) headers).entrySet()) {
                // Keys and values are cast to String and use the ASCII marshaller, so binary
                // headers with a -bin suffix cannot be set this way.
                metadata.put(Metadata.Key.of((String) header.getKey(), Metadata.ASCII_STRING_MARSHALLER), (String) header.getValue());
            }
        }
        return ((AbstractStub<?>) client.getNativeData("stub")).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(metadata));
    }

    public static DynamicMessage toMessage(Descriptor type, Object value) {
        // A record fills the fields by name. Any other non-nil value fills the value field of a
        // wrapper type, and nil gives the default message.
        DynamicMessage.Builder message = DynamicMessage.newBuilder(type);
        if (value instanceof MapValue) {
            MapValue<?, ?> record = (MapValue<?, ?>) value;
            for (FieldDescriptor field : type.getFields()) {
                // A field that the record lacks or holds as nil stays unset, so the receiver sees
                // the protobuf default for it.
                Object fieldValue = record.get(field.getName());
                if (fieldValue != null && field.isRepeated()) {
                    // A repeated field must hold an array value; its elements are converted and
                    // added in order.
                    for (Object element : ((ArrayValue) fieldValue).getValues()) {
                        message.addRepeatedField(field, toField(field, element));
                    }
                } else if (fieldValue != null) {
                    message.setField(field, toField(field, fieldValue));
                }
            }
        } else if (value != null) {
            // A plain value goes into the field named value, which is how wrapper messages such as
            // Int64Value declare it.
            message.setField(type.findFieldByName("value"), toField(type.findFieldByName("value"), value));
        }
        return message.build();
    }

    private static Object toField(FieldDescriptor field, Object value) {
        // Converts one value to the Java type the field needs. Numbers convert from any Number, so
        // a Long 7 for an int32 field becomes Integer 7. Bytes are copied out of an array value,
        // an enum is found by name, and a nested message recurses through toMessage; strings and
        // booleans pass through unchanged.
        switch (field.getJavaType()) {
            case INT:
                // intValue keeps the low 32 bits, so a value past the int32 range wraps around
                // instead of failing.
                return ((Number) value).intValue();
            case LONG:
                return ((Number) value).longValue();
            case FLOAT:
                return ((Number) value).floatValue();
            case DOUBLE:
                return ((Number) value).doubleValue();
            case BYTE_STRING:
                return ByteString.copyFrom(((ArrayValue) value).getBytes());
            case ENUM:
                return field.getEnumType().findValueByName((String) value);
            case MESSAGE:
                return toMessage(field.getMessageType(), value);
            default:
                return value;
        }
    }

    public static Object toValue(Message message) {
        Descriptor type = message.getDescriptorForType();
        // Wrappers are recognised by the name of their declaring file, so only types from
        // wrappers.proto are unwrapped.
        if (type.getFile().getName().equals(WRAPPERS)) {
            FieldDescriptor field = type.findFieldByName("value");
            return fromField(field, message.getField(field));
        }
        MapValue<String, Object> record = new MapValueImpl<>(new BRecordType(type.getName(), false));
        for (FieldDescriptor field : type.getFields()) {
            if (field.isRepeated()) {
                // A repeated field always becomes an anydata array, which is empty when the
                // message has no elements, never nil.
                ArrayValue list = new ArrayValue(new BArrayType(BTypes.typeAnydata));
                for (Object element : (List<?>) message.getField(field)) {
                    list.append(fromField(field, element));
                }
                record.put(field.getName(), list);
            } else {
                // Only an unset singular message field becomes nil; unset scalar fields read as
                // their protobuf default, such as 0 or false.
                boolean unset = field.getJavaType() == FieldDescriptor.JavaType.MESSAGE && !message.hasField(field);
                record.put(field.getName(), unset ? null : fromField(field, message.getField(field)));
            }
        }
        return record;
    }

    private static Object fromField(FieldDescriptor field, Object value) {
        // Widens protobuf values into runtime ones: int32 and int64 both become long, float and
        // double both become double (1.5f gives 1.5), bytes become a byte array value, and an enum
        // becomes its name.
        switch (field.getJavaType()) {
            case INT:
            case LONG:
                return ((Number) value).longValue();
            case FLOAT:
            case DOUBLE:
                return ((Number) value).doubleValue();
            case BYTE_STRING:
                return new ArrayValue(((ByteString) value).toByteArray());
            case ENUM:
                return ((EnumValueDescriptor) value).getName();
            case MESSAGE:
                return toValue((Message) value);
            default:
                return value;
        }
    }

    public static MapValue<String, Object> toHeaders(Metadata metadata) {
        MapValue<String, Object> headers = new MapValueImpl<>(new BMapType(BTypes.typeString));
        for (String name : metadata.keys()) {
            // Headers ending in -bin carry binary values that the ASCII marshaller cannot read, so
            // they are skipped.
            if (!name.endsWith(Metadata.BINARY_HEADER_SUFFIX)) {
                // Metadata.get returns the last value added under a name, so only one of several
                // same-named headers is kept.
                headers.put(name, metadata.get(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER)));
            }
        }
        return headers;
    }

    /**
     * An error value whose reason names the status code, with the status description as message.
     */
    public static ErrorValue toError(Status status) {
        // For example, a NOT_FOUND status gives the reason {ballerina/grpc}NOT_FOUND; a status
        // without a description gives a null message.
        return BallerinaErrors.createError("{ballerina/grpc}" + status.getCode(), status.getDescription());
    }

    /**
     * Hands each reply to the service's onMessage resource, then the end of the call to onComplete
     * or its failure to onError, each on a new strand.
     */
    public static StreamObserver<DynamicMessage> toService(ObjectValue service) {
        // Each callback runs on a new strand with its own scheduler, separate from the strand that
        // started the call.
        return new StreamObserver<>() {
            @Override
            public void onNext(DynamicMessage reply) {
                // The reply passes through toValue, so a wrapper-typed reply arrives as a plain
                // value rather than a record.
                service.call(new Strand(new Scheduler(false)), "onMessage", toValue(reply), true);
            }

            @Override
            public void onError(Throwable failure) {
                // Status.fromThrowable takes the status carried by a gRPC failure and gives
                // UNKNOWN for any other throwable.
                service.call(new Strand(new Scheduler(false)), "onError", toError(Status.fromThrowable(failure)), true);
            }

            @Override
            public void onCompleted() {
                // Unlike the other two resources, onComplete is called with no arguments.
                service.call(new Strand(new Scheduler(false)), "onComplete");
            }
        };
    }
}
