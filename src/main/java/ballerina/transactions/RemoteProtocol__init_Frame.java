package ballerina.transactions;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals and resume state of the RemoteProtocol init; NotifyRequest shares this layout.
 */
public class RemoteProtocol__init_Frame {
    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public String _5;
    public MapValue _6;
    public String _7;
    public Object _8;
    public int state;
}
