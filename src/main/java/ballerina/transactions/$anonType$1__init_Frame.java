/*
 * Holds public slots and an int state with no logic, so every field begins null, 0L or 0.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.MapValue;

public class $anonType$1__init_Frame {
    public Object _1;
    public MapValue $_self;
    public long _2;
    public MapValue _3;
    public String _4;
    public long _5;
    public MapValue _6;
    public String _7;
    public Object _8;
    public int state;
}
