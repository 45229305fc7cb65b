/*
 * Runs one unary call synchronously on the stub's channel and call options, converting the payload
 * to a protobuf message and the reply back to a value. A capture interceptor on the stub collects
 * the reply headers. A StatusRuntimeException becomes an error value.
 */
package org.belmezo.net.grpc.nativeimpl.client;

import java.util.concurrent.atomic.AtomicReference;

import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.DynamicMessage;

import io.grpc.Metadata;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.net.grpc.nativeimpl.MessageUtils;

/**
 * Calls a unary method and waits: the reply and the reply headers as a pair, or an error value
 * carrying the call's status.
 */
public class BlockingExecute {

    public static Object blockingExecute(Strand strand, AbstractObjectValue client, String methodID, Object payload, Object headers) {
        try {
            MethodDescriptor method = MessageUtils.method(client, methodID);
            // The interceptor fills this once the server's headers arrive; the second reference,
            // for trailers, is never read.
            AtomicReference<Metadata> replyHeaders = new AtomicReference<>();
            AbstractStub<?> stub = MessageUtils.stub(client, headers)
                    .withInterceptors(MetadataUtils.newCaptureMetadataInterceptor(replyHeaders, new AtomicReference<>()));
            // The stub returned by withInterceptors has a channel that runs the capture
            // interceptor, so passing its channel here is what lets replyHeaders be filled.
            DynamicMessage reply = ClientCalls.blockingUnaryCall(stub.getChannel(), MessageUtils.grpcMethod(method),
                    stub.getCallOptions(), MessageUtils.toMessage(method.getInputType(), payload));
            // The pair is a two-element anydata array with the reply value first and the headers
            // second.
            return new ArrayValue(new BArrayType(BTypes.typeAnydata), MessageUtils.toValue(reply), MessageUtils.toHeaders(replyHeaders.get()));
        } catch (StatusRuntimeException e) {
            return MessageUtils.toError(e.getStatus());
        }
    }
}
