/*
 * Plain holder of public fields with no methods; each field keeps its Java default (null, false or
 * 0) until other code assigns it.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

public class getRecordFieldFrame {
    public MapValue _0;
    public Object _1;
    public boolean _syn0;
    public boolean _2;
    public Object _3;
    public Object _5;
    public ErrorValue _6;
    public String _8;
    public Object _9;
    public MapValue _10;
    public Object _11;
    public ErrorValue _12;
    public int state;
}
