/*
 * Public slot holder laid out like PasswordGrantConfig__init_Frame: a wait result, self, fifteen
 * typed locals _2 to _16 and a resume state.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.MapValue;

public class ClientCredentialsGrantConfig__init_Frame {
public Object _1;
public MapValue $_self;
public long _2;
public MapValue _3;
public String _4;
public boolean _5;
public MapValue _6;
public String _7;
public Object _8;
public Object _9;
public String _10;
public MapValue _11;
public String _12;
public MapValue _13;
public MapValue _14;
public String _15;
public Object _16;
public int state;
}
