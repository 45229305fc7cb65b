package ballerina.system;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals of Detail__init_: _1, $_self, _2 and state as that code saves and restores them.
 */
public class Detail__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
