/*
 * A methodless holder of public, mutable slots plus an int state. It has object, string, map,
 * error, boolean and long slots, shaped like the frame prepareError in this package saves and
 * restores. The fields have no checks or defaults beyond Java's zero and null, so any code that
 * fills it and any code that reads it back must use the same slot for the same value.
 */
package ballerina.jwt;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

public class validateJwtRecordsFrame {
    public Object _0;
    public String _1;
    /**
     * The _syn-prefixed booleans follow the pattern of prepareErrorFrame, where _syn0 and _syn1
     * carry the boolean arguments printStack and hasCause.
     */
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public MapValue _4;
    public boolean _syn3;
    public MapValue _5;
    public boolean _6;
    public boolean _7;
    public String _8;
    public Object _10;
    public MapValue _12;
    public String _13;
    public boolean _14;
    public Object _15;
    public boolean _16;
    public Object _17;
    public MapValue _18;
    public Object _19;
    public boolean _21;
    public Object _22;
    public boolean _23;
    public Object _25;
    public boolean _27;
    public Object _28;
    public ErrorValue _29;
    public Object _31;
    public boolean _33;
    public boolean _34;
    public String _35;
    public Object _37;
    public String _38;
    public MapValue _39;
    public MapValue _40;
    public Object _41;
    public boolean _43;
    public Object _44;
    public Object _46;
    public Object _47;
    public MapValue _49;
    public String _50;
    public boolean _51;
    public Object _52;
    public Object _53;
    public MapValue _54;
    public String _55;
    public Object _56;
    public boolean _58;
    public Object _59;
    public Object _61;
    public Object _62;
    public MapValue _64;
    public String _65;
    public boolean _66;
    public boolean _67;
    public Object _68;
    public Object _71;
    public Object _72;
    public boolean _73;
    public Object _74;
    public MapValue _75;
    public Object _76;
    public Object _77;
    public boolean _79;
    public Object _80;
    public Object _82;
    public Object _83;
    public MapValue _85;
    public String _86;
    public boolean _87;
    public Object _88;
    public long _89;
    public Object _90;
    public long _91;
    public MapValue _92;
    public String _93;
    public boolean _94;
    public boolean _95;
    public String _96;
    public Object _98;
    public MapValue _100;
    public String _101;
    public boolean _102;
    public Object _103;
    public long _104;
    public Object _105;
    public boolean _106;
    public boolean _107;
    public String _108;
    public boolean _111;
    /**
     * A plain int defaulting to 0, which prepareError's switch treats as starting from the top; no
     * range is enforced.
     */
    public int state;
}
