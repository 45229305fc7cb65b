package org.belmezo.net.grpc.nativeimpl.streamingclient;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.DynamicMessage;

import io.grpc.stub.StreamObserver;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.net.grpc.nativeimpl.MessageUtils;

/**
 * Sends a message (a record, or a plain value for a wrapper type) on the stream.
 */
public class Send {

    @SuppressWarnings("unchecked")
    public static Object send(Strand strand, AbstractObjectValue streamingClient, Object message) {
        ((StreamObserver<DynamicMessage>) streamingClient.getNativeData("requests"))
                .onNext(MessageUtils.toMessage((Descriptor) streamingClient.getNativeData("type"), message));
        return null;
    }
}
