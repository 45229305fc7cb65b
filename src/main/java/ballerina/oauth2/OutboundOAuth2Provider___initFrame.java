/*
 * Public slot holder without $_self: seventeen numbered slots, a _syn0 flag between _2 and _3, a
 * long in _14 and an int resume state.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class OutboundOAuth2Provider___initFrame {
public Object _1;
public Object _2;
public boolean _syn0;
public Object _3;
public Object _4;
public Object _5;
public ObjectValue _6;
public String _7;
public MapValue _8;
public String _9;
public String _10;
public String _11;
public String _12;
public String _13;
public long _14;
public ObjectValue _15;
public String _16;
public Object _17;
public int state;
}
