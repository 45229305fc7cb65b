/*
 * A holder of public, mutable fields with no methods. It has object, map, string, boolean, long
 * and error slots plus an int state, laid out like the frame that prepareError in this package
 * saves. Nothing checks the slots, so any code that fills and reads it must agree on which value
 * each one holds.
 */
package ballerina.jwt;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

public class validateCertificateFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public Object _2;
    public MapValue _3;
    public MapValue _4;
    public String _5;
    public String _6;
    public MapValue _7;
    public String _8;
    public boolean _10;
    public Object _11;
    public MapValue _12;
    public MapValue _13;
    public Object _14;
    public MapValue _15;
    public String _16;
    public boolean _18;
    public Object _19;
    public MapValue _20;
    public Object _22;
    public boolean _24;
    public Object _25;
    public ErrorValue _26;
    public Object _28;
    public ErrorValue _29;
    public long _31;
    public MapValue _33;
    public String _34;
    public Object _35;
    public MapValue _37;
    public Object _38;
    public String _39;
    public boolean _40;
    public Object _41;
    public long _42;
    public MapValue _44;
    public MapValue _45;
    public Object _46;
    public String _47;
    public String _48;
    public long _49;
    public MapValue _51;
    public MapValue _52;
    public Object _53;
    public String _54;
    public String _55;
    public boolean _56;
    public long _57;
    public long _58;
    public boolean _59;
    public long _60;
    public long _61;
    public boolean _64;
    public boolean _66;
    public boolean _68;
    public String _69;
    public ErrorValue _70;
    public Object _71;
    /**
     * Starts at 0 when the object is created, the value prepareError treats as starting from the
     * top.
     */
    public int state;
}
