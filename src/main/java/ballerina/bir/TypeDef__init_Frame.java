package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * MapValue _2, long _5, String _9 and Object _13 are each followed by a MapValue and a String.
 * That makes four groups, as many as TypeDef's four fields in ___init.
 */
public class TypeDef__init_Frame {
    public MapValue $_self;
    public MapValue _2;
    public MapValue _3;
    public String _4;
    public long _5;
    public MapValue _6;
    public String _7;
    public Object _8;
    public String _9;
    public MapValue _10;
    public String _11;
    public Object _12;
    public Object _13;
    public MapValue _14;
    public String _15;
    public Object _16;
    public Object _1;
    public int state;
}
