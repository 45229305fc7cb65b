/*
 * Public slots for self, two objects and an int resume state.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.MapValue;

public class Detail__init_Frame {
public Object _1;
public MapValue $_self;
public Object _2;
public int state;
}
