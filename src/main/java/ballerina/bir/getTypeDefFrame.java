/*
 * Plain holder of public fields with no methods; each field keeps its Java default (null, false or
 * 0, including the two long fields _10 and _12) until other code assigns it.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

public class getTypeDefFrame {
    public MapValue _0;
    public Object _1;
    public boolean _syn0;
    public boolean _2;
    public Object _3;
    public Object _5;
    public ErrorValue _6;
    public String _8;
    public ArrayValue _9;
    public long _10;
    public Object _11;
    public long _12;
    public String _13;
    public Object _14;
    public MapValue _15;
    public Object _16;
    public ErrorValue _17;
    public int state;
}
