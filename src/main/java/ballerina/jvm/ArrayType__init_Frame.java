/*
 * Plain holder of public fields with no methods; each keeps its Java default until other code
 * assigns it.
 */
package ballerina.jvm;

import org.belmezo.jvm.values.MapValue;

public class ArrayType__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public String _3;
    public MapValue _4;
    public String _5;
    public Object _6;
    public int state;
}
