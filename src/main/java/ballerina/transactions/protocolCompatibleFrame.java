/*
 * Plain holder with no methods or logic: an int state, _syn0, _syn1 and numbered public fields of
 * boolean, String, ArrayValue, MapValue, Object, long and ObjectValue types, in the shape
 * data.toProtocolArray gives the frame it saves and restores.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Numbering runs up to _79 with many gaps, such as _4, _10, _14, _21 to _22 and _76 to _77, so a
 * field's number says nothing about how many fields come before it.
 */
public class protocolCompatibleFrame {
    /**
     * state is the only field with neither a number nor a _syn prefix; the class never checks or
     * sets it beyond Java's default of zero.
     */
    public int state;
    public boolean _0;
    public String _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public boolean _3;
    public ArrayValue _5;
    public ArrayValue _6;
    public Object _7;
    public MapValue _8;
    public String _9;
    public Object _11;
    public Object _12;
    public boolean _13;
    public long _15;
    public boolean _16;
    public Object _17;
    public ArrayValue _18;
    public Object _20;
    public ArrayValue _23;
    public ObjectValue _25;
    public ArrayValue _27;
    public ObjectValue _28;
    public Object _29;
    public ObjectValue _31;
    public ObjectValue _32;
    public Object _33;
    public boolean _34;
    public Object _35;
    public Object _36;
    public MapValue _38;
    public Object _39;
    public String _40;
    public ObjectValue _42;
    public ObjectValue _43;
    public Object _44;
    public boolean _45;
    public Object _46;
    public Object _47;
    public Object _49;
    public ArrayValue _50;
    public ObjectValue _52;
    public ArrayValue _54;
    public ObjectValue _55;
    public Object _56;
    public ObjectValue _58;
    public ObjectValue _59;
    public Object _60;
    public boolean _61;
    public Object _62;
    public String _63;
    public MapValue _65;
    public Object _66;
    public String _67;
    public ObjectValue _69;
    public ObjectValue _70;
    public Object _71;
    public Object _72;
    public String _73;
    public String _74;
    public boolean _75;
    public boolean _78;
    public boolean _79;
}
