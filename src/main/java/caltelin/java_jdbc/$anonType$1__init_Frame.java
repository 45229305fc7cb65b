/*
 * Saved self, locals and resume step of the $anonType$1 init.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;

public class $anonType$1__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
