/*
 * Starts a streaming call on the stub's channel and sends its replies to the converted service
 * object. The call's request observer is wrapped in a StreamingClient value, which keeps the
 * method's input descriptor under "type" and the observer under "requests". Send and Complete read
 * those two entries.
 */
package org.belmezo.net.grpc.nativeimpl.client;

import com.google.protobuf.Descriptors.MethodDescriptor;

import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import ballerina.grpc.$value$StreamingClient;
import ballerina.grpc.___init;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.nativeimpl.MessageUtils;

/**
 * Opens a stream to a client-streaming or bidirectional method: the StreamingClient returned sends
 * the messages and completes the stream, and the replies reach the service object as in
 * NonBlockingExecute.
 */
public class StreamingExecute {

    public static Object streamingExecute(Strand strand, AbstractObjectValue client, String methodID, ObjectValue service,
                                          Object headers) {
        try {
            MethodDescriptor method = MessageUtils.method(client, methodID);
            AbstractStub<?> stub = MessageUtils.stub(client, headers);
            $value$StreamingClient streamingClient = new $value$StreamingClient(___init.$type$StreamingClient);
            // Send uses this to convert each outgoing value into the method's input message.
            streamingClient.addNativeData("type", method.getInputType());
            // The same bidirectional call serves client-streaming methods too: it starts the call
            // and returns the request side at once.
            streamingClient.addNativeData("requests", ClientCalls.asyncBidiStreamingCall(
                    stub.getChannel().newCall(MessageUtils.grpcMethod(method), stub.getCallOptions()), MessageUtils.toService(service)));
            return streamingClient;
        } catch (StatusRuntimeException e) {
            return MessageUtils.toError(e.getStatus());
        }
    }
}
