/*
 * Public slot holder without $_self, numbered from _0 with no _11, _21, _31, _34 or _50, so a name
 * is not a position. Three flags _syn0 to _syn2 sit among the early slots. _14 holds a function
 * value, _29 and _59 hold ErrorValue, and six slots (_3, _4, _7, _19, _40, _54) hold longs. The
 * int state records where to resume.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class extractAccessTokenFromResponseFrame {
public Object _0;
public ObjectValue _1;
public boolean _syn0;
public MapValue _2;
public boolean _syn1;
public long _3;
public boolean _syn2;
public long _4;
public ObjectValue _5;
public String _6;
public long _7;
public boolean _8;
public Object _9;
public ObjectValue _10;
public boolean _12;
public Object _13;
public FPValue _14;
public Object _15;
public Object _16;
public Object _17;
public MapValue _18;
public long _19;
public Object _20;
public String _22;
public Object _23;
public Object _24;
public Object _25;
public String _26;
public String _27;
public String _28;
public ErrorValue _29;
public Object _30;
public Object _32;
public ObjectValue _33;
public boolean _35;
public Object _36;
public String _37;
public String _38;
public Object _39;
public long _40;
public ObjectValue _41;
public String _42;
public String _43;
public String _44;
public String _45;
public String _46;
public String _47;
public Object _48;
public String _49;
public String _51;
public String _52;
public Object _53;
public long _54;
public ObjectValue _55;
public String _56;
public String _57;
public String _58;
public ErrorValue _59;
public Object _60;
public int state;
}
