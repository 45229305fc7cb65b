package ballerina.transactions;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals and resume state of the LocalProtocol init; the other records with one string
 * field share this layout.
 */
public class LocalProtocol__init_Frame {
    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public Object _5;
    public int state;
}
