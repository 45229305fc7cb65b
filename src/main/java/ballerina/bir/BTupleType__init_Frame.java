/*
 * String _3 and Object _7 are each followed by a MapValue and a String, giving two groups like the
 * two fields ___init gives BTupleType.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class BTupleType__init_Frame {
    public MapValue $_self;
    public Object _2;
    public String _3;
    public MapValue _4;
    public String _5;
    public Object _6;
    public Object _7;
    public MapValue _8;
    public String _9;
    public Object _10;
    public Object _1;
    public int state;
}
