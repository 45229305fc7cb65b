/*
 * Parses every serialized file descriptor in the map, links the root file with its imports into a
 * FileDescriptor, and indexes each service method by its full gRPC name. The index is stored as
 * the client's "methods" native data, and a new stub is stored as its "stub" native data. The stub
 * is built on the channel that the endpoint's Init stored under "channel", so Init must run on the
 * endpoint first.
 */
package org.belmezo.net.grpc.nativeimpl.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors.DescriptorValidationException;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.Status;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.nativeimpl.MessageUtils;

/**
 * Builds the service description from descriptors, a map of serialized file descriptors (byte
 * arrays) whose descriptorKey entry is the root and whose others are the files it imports, and
 * makes a stub on the endpoint's channel: blocking when connectorType is "blocking", non-blocking
 * otherwise. A descriptorKey with no entry, or descriptors that do not parse or do not resolve,
 * give an error value.
 */
public class InitStub {

    public static Object initStub(Strand strand, AbstractObjectValue client, ObjectValue clientEndpoint, String descriptorKey,
                                  String connectorType, MapValue descriptors) {
        Map<String, FileDescriptorProto> files = new HashMap<>();
        Map<String, MethodDescriptor> methods = new HashMap<>();
        // Checked before parsing, so a missing root gives this error instead of failing at the
        // cast further down.
        if (descriptors.get(descriptorKey) == null) {
            return MessageUtils.toError(Status.INVALID_ARGUMENT.withDescription("no descriptor for " + descriptorKey));
        }
        try {
            // Each entry, root included, is keyed by the name written inside the proto, not by its
            // map key, because getDependencyList names imports that way; if two entries carry the
            // same name, the one iterated later wins.
            for (Object file : descriptors.values()) {
                FileDescriptorProto proto = FileDescriptorProto.parseFrom(((ArrayValue) file).getBytes());
                files.put(proto.getName(), proto);
            }
            // The root is parsed again from its own entry, so it is the one built even when
            // another entry shares its internal name.
            FileDescriptorProto root = FileDescriptorProto.parseFrom(((ArrayValue) descriptors.get(descriptorKey)).getBytes());
            for (ServiceDescriptor service : build(root, files).getServices()) {
                for (MethodDescriptor method : service.getMethods()) {
                    // For example, method SayHello of service helloworld.Greeter is stored under
                    // "helloworld.Greeter/SayHello".
                    methods.put(io.grpc.MethodDescriptor.generateFullMethodName(service.getFullName(), method.getName()), method);
                }
            }
        } catch (InvalidProtocolBufferException | DescriptorValidationException e) {
            // Parse failures and descriptors that do not resolve both give INVALID_ARGUMENT with
            // the library's message.
            return MessageUtils.toError(Status.INVALID_ARGUMENT.withDescription(e.getMessage()));
        }
        Channel channel = (Channel) ((AbstractObjectValue) clientEndpoint).getNativeData("channel");
        client.addNativeData("methods", methods);
        // Any connectorType other than exactly "blocking", null included, gives the non-blocking
        // stub.
        client.addNativeData("stub", "blocking".equals(connectorType) ? AbstractBlockingStub.newStub(BlockingStub::new, channel)
                : AbstractAsyncStub.newStub(NonBlockingStub::new, channel));
        return null;
    }

    /**
     * Builds each import recursively before the file itself; an import with no entry in files is
     * left out of the array passed to buildFrom.
     */
    private static FileDescriptor build(FileDescriptorProto proto, Map<String, FileDescriptorProto> files)
            throws DescriptorValidationException {
        List<FileDescriptor> dependencies = new ArrayList<>();
        for (String name : proto.getDependencyList()) {
            if (files.containsKey(name)) {
                dependencies.add(build(files.get(name), files));
            }
        }
        return FileDescriptor.buildFrom(proto, dependencies.toArray(new FileDescriptor[0]));
    }

    /**
     * The stub factories need a constructor reference, and build lets calls such as
     * withInterceptors return a copy of the same stub type.
     */
    private static class BlockingStub extends AbstractBlockingStub<BlockingStub> {
        BlockingStub(Channel channel, CallOptions options) {
            super(channel, options);
        }

        @Override
        protected BlockingStub build(Channel channel, CallOptions options) {
            return new BlockingStub(channel, options);
        }
    }

    /**
     * Same shape as BlockingStub, for the async stub factory.
     */
    private static class NonBlockingStub extends AbstractAsyncStub<NonBlockingStub> {
        NonBlockingStub(Channel channel, CallOptions options) {
            super(channel, options);
        }

        @Override
        protected NonBlockingStub build(Channel channel, CallOptions options) {
            return new NonBlockingStub(channel, options);
        }
    }
}
