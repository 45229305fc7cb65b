/*
 * Saved locals and resume state of the Parameter init, whose record holds the sqlType, value and
 * direction fields.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;

public class Parameter__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public Object _3;
    public MapValue _4;
    public String _5;
    public Object _6;
    public Object _7;
    public String _8;
    public MapValue _9;
    public String _10;
    public Object _11;
    public int state;
}
