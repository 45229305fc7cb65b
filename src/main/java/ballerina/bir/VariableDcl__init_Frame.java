package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * Each slot up to _20 has the type of the GlobalVariableDcl__init_Frame slot numbered one higher.
 * That gives five value, MapValue, String groups, without the long group, for VariableDcl's five
 * fields. _1 is declared first.
 */
public class VariableDcl__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public String _3;
    public MapValue _4;
    public String _5;
    public Object _6;
    public Object _7;
    public String _8;
    public MapValue _9;
    public String _10;
    public MapValue _11;
    public MapValue _12;
    public String _13;
    public MapValue _14;
    public MapValue _15;
    public String _16;
    public Object _17;
    public String _18;
    public MapValue _19;
    public String _20;
    public Object _21;
    public int state;
}
