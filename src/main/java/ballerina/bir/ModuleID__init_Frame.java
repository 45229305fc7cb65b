package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * Five groups fill _2 to _16, each a value followed by a MapValue and a String. The values are
 * String, String, String, boolean and String, the same kinds in the same order as ModuleID's five
 * fields in ___init.
 */
public class ModuleID__init_Frame {
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public String _5;
    public MapValue _6;
    public String _7;
    public String _8;
    public MapValue _9;
    public String _10;
    public boolean _11;
    public MapValue _12;
    public String _13;
    public String _14;
    public MapValue _15;
    public String _16;
    public Object _17;
    public Object _1;
    public int state;
}
