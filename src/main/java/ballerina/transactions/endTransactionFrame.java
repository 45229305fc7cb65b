/*
 * Carries values as public fields with no methods or logic: an int state, _syn0, _syn1 and
 * numbered fields typed Object, String, boolean, MapValue, ErrorValue and ObjectValue, in the same
 * shape that data.toProtocolArray gives the frame it saves and restores.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Field numbers are not contiguous (there is no _6, _17 or _18, for example), so code that fills
 * or reads this frame must use the exact names rather than counting positions.
 */
public class endTransactionFrame {

    public int state;
    public Object _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public String _3;
    public String _4;
    public String _5;
    public boolean _7;
    public boolean _8;
    public MapValue _9;
    public String _10;
    public boolean _11;
    public boolean _12;
    public boolean _13;
    public MapValue _14;
    public String _15;
    public boolean _16;
    public boolean _19;
    public ErrorValue _20;
    public String _22;
    public String _23;
    public String _24;
    public String _25;
    public String _26;
    public Object _27;
    public MapValue _28;
    public Object _29;
    public ErrorValue _30;
    public boolean _31;
    public MapValue _32;
    public String _33;
    public boolean _34;
    public boolean _35;
    public Object _36;
    public MapValue _37;
    public String _38;
    public boolean _40;
    public Object _41;
    public String _43;
    public Object _44;
    public ObjectValue _45;
    public Object _46;
    public String _47;
    public Object _48;
    public String _49;
    public boolean _50;
    public ObjectValue _51;
    public Object _52;
    public Object _54;
    public ObjectValue _55;
    public Object _56;
    public String _58;
    public Object _59;
    public String _62;
}
