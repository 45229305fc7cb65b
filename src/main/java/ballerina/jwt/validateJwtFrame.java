/*
 * A methodless holder of public, mutable slots. It has object, string, map, array, error, boolean
 * and long slots and an int state, shaped like the frame prepareError saves. Writers and readers
 * must agree slot by slot, since nothing checks them.
 */
package ballerina.jwt;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

public class validateJwtFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public MapValue _3;
    public MapValue _4;
    public ArrayValue _5;
    public ArrayValue _6;
    public Object _7;
    public String _8;
    public boolean _10;
    public Object _11;
    public ArrayValue _12;
    public Object _14;
    public boolean _16;
    public Object _17;
    public ErrorValue _18;
    public Object _20;
    public ArrayValue _24;
    public long _25;
    public Object _26;
    public ArrayValue _28;
    public long _29;
    public Object _30;
    public Object _31;
    public String _32;
    public MapValue _33;
    public MapValue _34;
    public MapValue _35;
    public boolean _37;
    public Object _38;
    public Object _40;
    public boolean _41;
    public Object _42;
    public String _44;
    /**
     * Defaults to 0 on creation, the state prepareError treats as a fresh start.
     */
    public int state;
}
