/*
 * Slots _3 to _22 form six groups, each a value followed by a MapValue and a String. The values
 * are a String, two MapValues, a boolean and two ArrayValue-with-long pairs, the same kinds in the
 * same order as the six fields ___init gives BObjectType. _1 is declared last.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class BObjectType__init_Frame {
    public MapValue $_self;
    public Object _2;
    public String _3;
    public MapValue _4;
    public String _5;
    public MapValue _6;
    public MapValue _7;
    public String _8;
    public MapValue _9;
    public MapValue _10;
    public String _11;
    public boolean _12;
    public MapValue _13;
    public String _14;
    public ArrayValue _15;
    public long _16;
    public MapValue _17;
    public String _18;
    public ArrayValue _19;
    public long _20;
    public MapValue _21;
    public String _22;
    public Object _23;
    public Object _1;
    public int state;
}
