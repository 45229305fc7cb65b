/*
 * A plain holder with one public field per saved local of the TestConfig initializer and no
 * behaviour of its own. Adding, removing or retyping a field only works together with the code
 * that fills and reads this frame.
 */
package ballerina.test;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Holds a suspended initializer's locals. state selects the case it resumes at.
 */
public class TestConfig__init_Frame {
    public Object _1;
    public MapValue $_self;
    public boolean _2;
    public MapValue _3;
    public String _4;
    public ArrayValue _5;
    public long _6;
    public MapValue _7;
    public String _8;
    public String _9;
    public MapValue _10;
    public String _11;
    public String _12;
    public MapValue _13;
    public String _14;
    public String _15;
    public MapValue _16;
    public String _17;
    public ArrayValue _18;
    public long _19;
    public MapValue _20;
    public String _21;
    public Object _22;
    public int state;
}
