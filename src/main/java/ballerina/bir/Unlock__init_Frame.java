package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * It has the same layout as ImportModule__init_Frame: self, _2, _1 and state.
 */
public class Unlock__init_Frame {
    public MapValue $_self;
    public Object _2;
    public Object _1;
    public int state;
}
