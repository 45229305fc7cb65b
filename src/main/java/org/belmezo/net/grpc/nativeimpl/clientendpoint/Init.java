package org.belmezo.net.grpc.nativeimpl.clientendpoint;

import java.net.URI;
import java.net.URISyntaxException;

import io.grpc.ChannelCredentials;
import io.grpc.InsecureChannelCredentials;
import io.grpc.Status;
import io.grpc.TlsChannelCredentials;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.shaded.io.netty.channel.ChannelOption;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.net.grpc.nativeimpl.MessageUtils;

/**
 * Opens the client's channel to the gRPC server at url (host and port): plain text unless the
 * config sets secureSocket, connecting within its timeoutInMillis. A url that does not parse, or
 * names no host, gives an error value.
 */
public class Init {

    public static Object init(Strand strand, AbstractObjectValue client, String url, MapValue config, MapValue options) {
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null) {
                throw new URISyntaxException(url, "no host in the url");
            }
            ChannelCredentials credentials = config.get("secureSocket") == null ? InsecureChannelCredentials.create()
                    : TlsChannelCredentials.create();
            client.addNativeData("channel", NettyChannelBuilder.forAddress(uri.getHost(), uri.getPort(), credentials)
                    .withOption(ChannelOption.CONNECT_TIMEOUT_MILLIS, ((Number) config.get("timeoutInMillis")).intValue())
                    .build());
            return null;
        } catch (URISyntaxException | IllegalArgumentException e) {
            return MessageUtils.toError(Status.INVALID_ARGUMENT.withDescription(e.getMessage()));
        }
    }
}
