/*
 * Public slots for self, two maps, a string, an object and state.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.MapValue;

public class IntrospectionServerConfig__init_Frame {
public Object _1;
public MapValue $_self;
public MapValue _2;
public MapValue _3;
public String _4;
public Object _5;
public int state;
}
