package org.belmezo.net.grpc.nativeimpl.client;

import com.google.protobuf.Descriptors.MethodDescriptor;

import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.nativeimpl.MessageUtils;

/**
 * Starts a call of a unary or server-streaming method and returns at once; the replies reach the
 * service object's onMessage, the end onComplete, a failure onError.
 */
public class NonBlockingExecute {

    public static Object nonBlockingExecute(Strand strand, AbstractObjectValue client, String methodID, Object payload,
                                            ObjectValue service, Object headers) {
        try {
            MethodDescriptor method = MessageUtils.method(client, methodID);
            AbstractStub<?> stub = MessageUtils.stub(client, headers);
            ClientCalls.asyncServerStreamingCall(stub.getChannel().newCall(MessageUtils.grpcMethod(method), stub.getCallOptions()),
                    MessageUtils.toMessage(method.getInputType(), payload), MessageUtils.toService(service));
            return null;
        } catch (StatusRuntimeException e) {
            return MessageUtils.toError(e.getStatus());
        }
    }
}
