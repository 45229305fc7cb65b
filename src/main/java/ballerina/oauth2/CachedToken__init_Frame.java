/*
 * Holds public slots: a self map, two objects and a resume state.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.MapValue;

public class CachedToken__init_Frame {
public Object _1;
public MapValue $_self;
public Object _2;
public int state;
}
