/*
 * Public slot holder without $_self: thirty-four numbered slots, a _syn0 flag after _2, ErrorValue
 * slots _30 and _32, a long in _14 and an int state. Each value must go back to the slot it was
 * saved in.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class OutboundOAuth2Provider_inspectFrame {
public Object _1;
public MapValue _2;
public boolean _syn0;
public Object _3;
public Object _4;
public ObjectValue _5;
public String _6;
public boolean _7;
public Object _8;
public Object _9;
public MapValue _10;
public String _11;
public Object _12;
public Object _13;
public long _14;
public boolean _15;
public Object _16;
public Object _17;
public Object _18;
public MapValue _19;
public ObjectValue _20;
public String _21;
public boolean _22;
public Object _23;
public boolean _24;
public Object _25;
public Object _26;
public String _27;
public Object _28;
public String _29;
public ErrorValue _30;
public Object _31;
public ErrorValue _32;
public Object _33;
public Object _34;
public int state;
}
