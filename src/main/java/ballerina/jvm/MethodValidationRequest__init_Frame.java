/*
 * Holds a self map, boolean, map, string and Object slots, and a resume state, in the same layout
 * as Field__init_Frame.
 */
package ballerina.jvm;

import org.belmezo.jvm.values.MapValue;

public class MethodValidationRequest__init_Frame {
    public Object _1;
    public MapValue $_self;
    public boolean _2;
    public MapValue _3;
    public String _4;
    public Object _5;
    public int state;
}
