/*
 * Holds one suspended run of a config initializer: the record being built as $_self, typed local
 * slots, and the state to resume at.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.MapValue;

public class InitiatorClientConfig__init_Frame {
    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public long _5;
    public MapValue _6;
    public String _7;
    public MapValue _8;
    public MapValue _9;
    public String _10;
    public Object _11;
    public int state;
}
