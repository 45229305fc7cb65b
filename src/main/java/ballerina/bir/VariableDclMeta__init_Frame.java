package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * Four groups fill _2 to _13, each a value followed by a MapValue and a String. The values are
 * three Strings and a long, the same kinds in the same order as VariableDclMeta's fields in
 * ___init.
 */
public class VariableDclMeta__init_Frame {
    public Object _1;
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
    public long _11;
    public MapValue _12;
    public String _13;
    public Object _14;
    public int state;
}
