/*
 * Stand-in for an outside gRPC service that a program reaches through the grpc module's Client.
 * It serves calc.Calculator of the file descriptor built below, in plain text on a localhost port:
 * the unary Add answers a Pair {a, b} with the Total a + b, and the bidirectional RunningTotal
 * answers each google.protobuf.Int64Value it receives with the Total of all received so far.
 *
 * Start: java -cp 'target/lib/*' stubs/grpc/CalculatorServer.java 50051
 */
package grpc;

import java.io.IOException;
import java.net.InetSocketAddress;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MethodDescriptorProto;
import com.google.protobuf.DescriptorProtos.ServiceDescriptorProto;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.DescriptorValidationException;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.WrappersProto;

import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public class CalculatorServer {

    public static FileDescriptor descriptor() throws DescriptorValidationException {
        FileDescriptorProto file = FileDescriptorProto.newBuilder().setName("calculator.proto").setPackage("calc")
                .setSyntax("proto3").addDependency(WrappersProto.getDescriptor().getName())
                .addMessageType(DescriptorProto.newBuilder().setName("Pair").addField(int64("a", 1)).addField(int64("b", 2)))
                .addMessageType(DescriptorProto.newBuilder().setName("Total").addField(int64("total", 1)))
                .addService(ServiceDescriptorProto.newBuilder().setName("Calculator")
                        .addMethod(MethodDescriptorProto.newBuilder().setName("Add")
                                .setInputType(".calc.Pair").setOutputType(".calc.Total"))
                        .addMethod(MethodDescriptorProto.newBuilder().setName("RunningTotal")
                                .setInputType(".google.protobuf.Int64Value").setOutputType(".calc.Total")
                                .setClientStreaming(true).setServerStreaming(true)))
                .build();
        return FileDescriptor.buildFrom(file, new FileDescriptor[] {WrappersProto.getDescriptor()});
    }

    private static FieldDescriptorProto int64(String name, int number) {
        return FieldDescriptorProto.newBuilder().setName(name).setNumber(number)
                .setType(FieldDescriptorProto.Type.TYPE_INT64).build();
    }

    public static Server start(int port) throws IOException, DescriptorValidationException {
        FileDescriptor file = descriptor();
        Descriptor total = file.findMessageTypeByName("Total");
        MethodDescriptor add = file.findServiceByName("Calculator").findMethodByName("Add");
        MethodDescriptor runningTotal = file.findServiceByName("Calculator").findMethodByName("RunningTotal");
        ServerServiceDefinition service = ServerServiceDefinition.builder("calc.Calculator")
                .addMethod(method(add, io.grpc.MethodDescriptor.MethodType.UNARY), ServerCalls.asyncUnaryCall((pair, replies) -> {
                    replies.onNext(total(total, field(pair, "a") + field(pair, "b")));
                    replies.onCompleted();
                }))
                .addMethod(method(runningTotal, io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING),
                        ServerCalls.asyncBidiStreamingCall(replies -> new StreamObserver<DynamicMessage>() {
                            private long sum;

                            @Override
                            public void onNext(DynamicMessage number) {
                                sum += field(number, "value");
                                replies.onNext(total(total, sum));
                            }

                            @Override
                            public void onError(Throwable failure) {
                            }

                            @Override
                            public void onCompleted() {
                                replies.onCompleted();
                            }
                        }))
                .build();
        return NettyServerBuilder.forAddress(new InetSocketAddress("localhost", port), InsecureServerCredentials.create())
                .addService(service).build().start();
    }

    private static io.grpc.MethodDescriptor<DynamicMessage, DynamicMessage> method(MethodDescriptor method,
                                                                                  io.grpc.MethodDescriptor.MethodType type) {
        return io.grpc.MethodDescriptor.<DynamicMessage, DynamicMessage>newBuilder().setType(type)
                .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("calc.Calculator", method.getName()))
                .setRequestMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(method.getInputType())))
                .setResponseMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(method.getOutputType())))
                .build();
    }

    private static long field(DynamicMessage message, String name) {
        return (Long) message.getField(message.getDescriptorForType().findFieldByName(name));
    }

    private static DynamicMessage total(Descriptor total, long value) {
        return DynamicMessage.newBuilder(total).setField(total.findFieldByName("total"), value).build();
    }

    public static void main(String[] args) throws Exception {
        Server server = start(Integer.parseInt(args[0]));
        System.out.println("calc.Calculator serving on localhost:" + server.getPort());
        server.awaitTermination();
    }
}
