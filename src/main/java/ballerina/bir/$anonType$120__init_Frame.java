/*
 * Plain holder of one MapValue, two Object fields and an int state.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class $anonType$120__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
