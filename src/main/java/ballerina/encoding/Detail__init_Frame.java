/*
 * Stores self, two pending values and the switch state between calls of Detail__init_.
 */
package ballerina.encoding;

import org.belmezo.jvm.values.MapValue;

public class Detail__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
