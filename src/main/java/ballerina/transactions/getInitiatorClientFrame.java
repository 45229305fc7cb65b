/*
 * Carries values as public fields with no methods or logic: an int state, _syn0, and numbered
 * fields of ObjectValue, String, boolean, Object, MapValue, long and ErrorValue types, in the
 * shape data.toProtocolArray gives its saved frame.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The numbering skips _6, _14, _19, _33 and _38, so filling code must use exact names;
 * getParticipant2pcClientFrame declares the same field list.
 */
public class getInitiatorClientFrame {

    public int state;
    public ObjectValue _0;
    public String _1;
    public boolean _syn0;
    public ObjectValue _2;
    public ObjectValue _3;
    public String _4;
    public boolean _5;
    public ObjectValue _7;
    public String _8;
    public Object _9;
    public Object _10;
    public ObjectValue _11;
    public String _12;
    public boolean _13;
    public ObjectValue _15;
    public String _16;
    public Object _17;
    public ObjectValue _18;
    public ObjectValue _20;
    public MapValue _21;
    public String _22;
    public String _23;
    public String _24;
    public long _25;
    public String _26;
    public MapValue _27;
    public String _28;
    public long _29;
    public String _30;
    public long _31;
    public Object _32;
    public ObjectValue _34;
    public String _35;
    public ObjectValue _36;
    public Object _37;
    public Object _39;
    public Object _40;
    public boolean _41;
    public Object _42;
    public ErrorValue _43;
    public Object _44;
}
