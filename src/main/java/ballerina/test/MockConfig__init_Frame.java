/*
 * Saved locals of the MockConfig init: $_self is the record it initialises, state its resume step.
 */
package ballerina.test;

import org.belmezo.jvm.values.MapValue;

public class MockConfig__init_Frame {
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
