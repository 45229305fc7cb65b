/*
 * Mixes MapValue, String and ArrayValue slots, where _5 and _6 pair an ArrayValue with a long.
 * Every MapValue from _3 onward is followed directly by a String, and Objects sit at _13 and _17.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class BasicBlock__init_Frame {
    public Object _1;
    public MapValue $_self;
    public MapValue _2;
    public MapValue _3;
    public String _4;
    public ArrayValue _5;
    public long _6;
    public MapValue _7;
    public String _8;
    public MapValue _9;
    public String _10;
    public MapValue _11;
    public String _12;
    public Object _13;
    public String _14;
    public MapValue _15;
    public String _16;
    public Object _17;
    public int state;
}
