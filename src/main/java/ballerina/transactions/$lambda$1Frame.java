/*
 * Holds one frame's worth of saved values as public mutable fields, with no constructor logic or
 * methods. The slots are typed Object, String, long, boolean, MapValue, ObjectValue or ErrorValue,
 * and there is also an int state. Any code that writes a frame and any code that reads it back
 * must agree on which slot holds which value.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Slots _0 through _22 have the same names and types as in $lambda$0Frame; from _23 on the two
 * differ. The numbering has gaps at _2, _4, _8, _15, _19 and _40, so a slot number is a name, not
 * a position.
 */
public class $lambda$1Frame {
    public Object _0;
    public MapValue _1;
    public ObjectValue _3;
    public MapValue _5;
    public ObjectValue _6;
    public Object _7;
    public ObjectValue _9;
    public ObjectValue _10;
    public Object _11;
    /**
     * Primitive slots such as this boolean and the long fields start at false and 0 on a new
     * frame, not null.
     */
    public boolean _12;
    public Object _13;
    public ObjectValue _14;
    public MapValue _16;
    public Object _17;
    public String _18;
    public ObjectValue _20;
    public ObjectValue _21;
    public Object _22;
    public long _23;
    public MapValue _24;
    public String _25;
    public long _26;
    public ObjectValue _27;
    public String _28;
    public long _29;
    public long _30;
    public boolean _31;
    public Object _32;
    public ObjectValue _33;
    public String _34;
    public Object _35;
    public String _36;
    public boolean _37;
    public Object _38;
    public ObjectValue _39;
    public boolean _41;
    public Object _42;
    public Object _43;
    public String _44;
    public String _45;
    public ObjectValue _46;
    public String _47;
    public String _48;
    public String _49;
    public String _50;
    public String _51;
    public Object _52;
    public String _53;
    public Object _54;
    public String _55;
    public ObjectValue _56;
    public String _57;
    public Object _58;
    public Object _59;
    public String _60;
    public String _61;
    public ObjectValue _62;
    public String _63;
    public String _64;
    public String _65;
    public String _66;
    /**
     * This is the only ErrorValue slot in the frame.
     */
    public ErrorValue _67;
    public Object _68;
    public Object _69;
    public long _70;
    public MapValue _71;
    public String _72;
    public long _73;
    public ObjectValue _74;
    public String _75;
    public long _76;
    public long _77;
    public boolean _78;
    public String _79;
    public ObjectValue _80;
    public String _81;
    public Object _82;
    /**
     * This is the only field without an underscore name. As a primitive int it starts at 0 until
     * it is assigned.
     */
    public int state;
}
