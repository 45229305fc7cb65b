/*
 * Slots _3 to _11 repeat a value, a MapValue and a String three times, as many times as ___init
 * gives BErrorType fields.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class BErrorType__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public String _3;
    public MapValue _4;
    public String _5;
    public MapValue _6;
    public MapValue _7;
    public String _8;
    public MapValue _9;
    public MapValue _10;
    public String _11;
    public Object _12;
    public int state;
}
