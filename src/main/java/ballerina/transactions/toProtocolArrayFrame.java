/*
 * Plain public fields with no behaviour, one per local of data.toProtocolArray that must survive a
 * suspension. The mix of arrays, objects, maps, strings, booleans and longs mirrors that
 * function's locals, so the field set and types must change together with it.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals and resume state of data.toProtocolArray.
 */
public class toProtocolArrayFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public ArrayValue _2;
    public long _4;
    public ArrayValue _5;
    public ObjectValue _7;
    public ArrayValue _9;
    public ObjectValue _10;
    public Object _11;
    public ObjectValue _13;
    public ObjectValue _14;
    public Object _15;
    public boolean _16;
    public Object _17;
    public MapValue _18;
    public MapValue _20;
    public Object _21;
    public String _22;
    public ObjectValue _24;
    public ObjectValue _25;
    public Object _26;
    public MapValue _27;
    public String _29;
    public String _30;
    public MapValue _31;
    public String _32;
    public Object _33;
    public MapValue _34;
    public ArrayValue _35;
    public long _36;
    public ArrayValue _37;
    public long _38;
    public int state;
}
