/*
 * Public slot holder: self, a wait result, then twelve typed slots _2 to _13 and the state to
 * resume from.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.MapValue;

public class DirectTokenConfig__init_Frame {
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
public Object _13;
public int state;
}
