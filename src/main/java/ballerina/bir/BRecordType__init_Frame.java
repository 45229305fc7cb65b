/*
 * Slots _3 to _15 form four groups of a value, a MapValue and a String. The values are a String,
 * two MapValues and an ArrayValue with a long, matching the four BRecordType fields in ___init.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class BRecordType__init_Frame {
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
    public ArrayValue _12;
    public long _13;
    public MapValue _14;
    public String _15;
    public Object _16;
    public Object _1;
    public int state;
}
