package ballerina.grpc;

import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Types of module grpc: the client endpoint, its configuration record and the object a streaming
 * call returns, and the module-level map handed to every client's init.
 */
public class ___init {
    public static final BRecordType $type$ClientEndpointConfig = new BRecordType("ClientEndpointConfig", false)
            .field("timeoutInMillis", BTypes.typeInt).field("httpVersion", BTypes.typeString)
            .field("forwarded", BTypes.typeString).field("poolConfig", BTypes.typeAnydata)
            .field("secureSocket", BTypes.typeAnydata).field("compression", BTypes.typeString);
    public static final BObjectType $type$Client = new BObjectType("Client");
    public static final BObjectType $type$StreamingClient = new BObjectType("StreamingClient");
    public static final MapValue _1_2 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
}
