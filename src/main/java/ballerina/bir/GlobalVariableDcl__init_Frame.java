package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * Six groups of a value, a MapValue and a String start at _4, _9, _12, _15, _19 and _22, and the
 * last one has long _22 as its value. That is as many groups as the six fields GlobalVariableDcl
 * gets in ___init. _1 is declared last.
 */
public class GlobalVariableDcl__init_Frame {
    public MapValue $_self;
    public Object _2;
    public Object _3;
    public String _4;
    public MapValue _5;
    public String _6;
    public Object _7;
    public Object _8;
    public String _9;
    public MapValue _10;
    public String _11;
    public MapValue _12;
    public MapValue _13;
    public String _14;
    public MapValue _15;
    public MapValue _16;
    public String _17;
    public Object _18;
    public String _19;
    public MapValue _20;
    public String _21;
    public long _22;
    public MapValue _23;
    public String _24;
    public Object _25;
    public Object _1;
    public int state;
}
