/*
 * Public slot holder whose slot names and types match RefreshConfig__init_Frame one for one.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.MapValue;

public class DirectTokenRefreshConfig__init_Frame {
public Object _1;
public MapValue $_self;
public Object _2;
public Object _3;
public String _4;
public MapValue _5;
public String _6;
public MapValue _7;
public MapValue _8;
public String _9;
public Object _10;
public int state;
}
