/*
 * Declares the record and object types of module http and creates record values by type name for
 * the runtime. RetryConfig's type comes first because ClientEndpointConfig's retryConfig field
 * refers to it and static fields initialize in text order. createRecordValue builds only
 * ClientEndpointConfig, so every other name, RetryConfig included, throws; createObjectValue
 * throws for every name.
 */
package ballerina.http;

import java.util.Map;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Value creator of module http, holding the types that other modules' code reads: the client
 * configuration records, with the fields that code stores into them.
 */
public class ___init extends ValueCreator {

    /**
     * Must stay above $type$ClientEndpointConfig, which uses it as the type of its retryConfig
     * field.
     */
    public static final BRecordType $type$RetryConfig = new BRecordType("RetryConfig", false)
            .field("count", BTypes.typeInt).field("intervalInMillis", BTypes.typeInt);
    /**
     * These are the two fields $value$Client.__init reads: timeoutInMillis as an int and
     * retryConfig as a nested map.
     */
    public static final BRecordType $type$ClientEndpointConfig = new BRecordType("ClientEndpointConfig", false)
            .field("timeoutInMillis", BTypes.typeInt).field("retryConfig", $type$RetryConfig);
    public static final BObjectType $type$Client = new BObjectType("Client");
    public static final BObjectType $type$Request = new BObjectType("Request");
    /**
     * statusCode is declared int, matching the Long that $value$Response.get returns.
     */
    public static final BObjectType $type$Response = new BObjectType("Response").field("statusCode", BTypes.typeInt);

    @Override
    public MapValue createRecordValue(String typeName) {
        if ("ClientEndpointConfig".equals(typeName)) {
            return new $value$ClientEndpointConfig($type$ClientEndpointConfig);
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Objects of this module are not made through this creator; every type name throws.
     */
    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler $scheduler, Strand $strand, Map m, Object[] cached) {
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }
}
