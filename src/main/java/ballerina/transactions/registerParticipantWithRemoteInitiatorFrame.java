/*
 * Plain holder with no methods or logic: an int state, four flags _syn0 to _syn3 placed right
 * after _1 to _4, and numbered public fields of String, boolean, Object, ArrayValue, ObjectValue,
 * MapValue and ErrorValue types. In data.toProtocolArray the single _syn field saves the boolean
 * passed beside a parameter, and this class repeats that placement.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Numbers run to _97 and skip _7, _11, _19, _24, _29, _44, _50, _57, _62, _64, _70, _75 and _84,
 * so code that fills or reads the frame must use the exact names.
 */
public class registerParticipantWithRemoteInitiatorFrame {

    public int state;
    public Object _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public String _3;
    public boolean _syn2;
    public ArrayValue _4;
    public boolean _syn3;
    public ObjectValue _5;
    public String _6;
    public String _8;
    public String _9;
    public String _10;
    public boolean _12;
    public MapValue _13;
    public String _14;
    public boolean _15;
    public String _16;
    public String _17;
    public String _18;
    public Object _20;
    public String _21;
    public Object _22;
    public ErrorValue _23;
    public String _25;
    public Object _26;
    public MapValue _27;
    public Object _28;
    public Object _30;
    public String _31;
    public String _32;
    public String _33;
    public String _34;
    public String _35;
    public String _36;
    public String _37;
    public Object _38;
    public Object _39;
    public ObjectValue _40;
    public String _41;
    public String _42;
    public ArrayValue _43;
    public boolean _45;
    public Object _46;
    public String _47;
    public String _48;
    public String _49;
    public Object _51;
    public String _52;
    public ErrorValue _53;
    public Object _54;
    public Object _55;
    public ErrorValue _56;
    public String _58;
    public Object _59;
    public MapValue _60;
    public Object _61;
    public ArrayValue _63;
    public MapValue _65;
    public Object _66;
    public String _67;
    public ObjectValue _68;
    public ObjectValue _69;
    public ObjectValue _71;
    public String _72;
    public String _73;
    public Object _74;
    public ArrayValue _76;
    public ArrayValue _77;
    public ObjectValue _78;
    public String _79;
    public ObjectValue _80;
    public MapValue _81;
    public String _82;
    public MapValue _83;
    public String _85;
    public String _86;
    public String _87;
    public String _88;
    public String _89;
    public String _90;
    public String _91;
    public String _92;
    public Object _93;
    public String _94;
    public String _95;
    public String _96;
    public Object _97;
}
