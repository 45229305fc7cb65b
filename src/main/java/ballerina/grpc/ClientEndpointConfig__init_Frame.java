/*
 * Holds a saved self record and an int state, with no behaviour.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

public class ClientEndpointConfig__init_Frame {
    public MapValue $_self;
    public int state;
}
