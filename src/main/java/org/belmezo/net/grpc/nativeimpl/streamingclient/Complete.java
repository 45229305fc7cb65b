/*
 * Calls onCompleted on the request observer that StreamingExecute stored under "requests", which
 * half-closes the call; replies can still arrive afterwards.
 */
package org.belmezo.net.grpc.nativeimpl.streamingclient;

import io.grpc.stub.StreamObserver;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.AbstractObjectValue;

/**
 * Ends the client's side of the stream.
 */
public class Complete {

    public static Object complete(Strand strand, AbstractObjectValue streamingClient) {
        ((StreamObserver<?>) streamingClient.getNativeData("requests")).onCompleted();
        return null;
    }
}
