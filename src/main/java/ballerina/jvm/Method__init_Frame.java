/*
 * Holds a self map, two runs of boolean, map and string slots, two Object slots and a resume
 * state.
 */
package ballerina.jvm;

import org.belmezo.jvm.values.MapValue;

public class Method__init_Frame {
    public Object _1;
    public MapValue $_self;
    public boolean _2;
    public MapValue _3;
    public String _4;
    public boolean _5;
    public MapValue _6;
    public String _7;
    public Object _8;
    public int state;
}
