/*
 * Public slot holder without $_self or _syn flags. It has forty-two numbered slots _1 to _42 with
 * no gaps, three of them ErrorValue (_25, _40, _42) and five booleans, plus an int state. Any code
 * that saves into it and restores from it must use the same slot for each value.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class OutboundOAuth2Provider_generateTokenFrame {
public Object _1;
public Object _2;
public Object _3;
public ObjectValue _4;
public String _5;
public boolean _6;
public Object _7;
public Object _8;
public Object _9;
public MapValue _10;
public String _11;
public boolean _12;
public Object _13;
public Object _14;
public Object _15;
public MapValue _16;
public Object _17;
public String _18;
public boolean _19;
public Object _20;
public Object _21;
public String _22;
public Object _23;
public String _24;
public ErrorValue _25;
public Object _26;
public Object _27;
public Object _28;
public MapValue _29;
public ObjectValue _30;
public String _31;
public boolean _32;
public Object _33;
public boolean _34;
public Object _35;
public Object _36;
public String _37;
public Object _38;
public String _39;
public ErrorValue _40;
public Object _41;
public ErrorValue _42;
public int state;
}
