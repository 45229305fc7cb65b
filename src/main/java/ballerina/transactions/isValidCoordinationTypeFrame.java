/*
 * Plain holder with an int state, _syn0 and numbered public fields of boolean, String, ArrayValue,
 * ObjectValue, Object and MapValue types, and no methods or logic.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The numbering skips _3, _5, _9, _16 and _20, so code using this frame must rely on exact names,
 * not positions.
 */
public class isValidCoordinationTypeFrame {

    public int state;
    public boolean _0;
    public String _1;
    public boolean _syn0;
    public ArrayValue _2;
    public ObjectValue _4;
    public ArrayValue _6;
    public ObjectValue _7;
    public Object _8;
    public ObjectValue _10;
    public ObjectValue _11;
    public Object _12;
    public boolean _13;
    public Object _14;
    public String _15;
    public MapValue _17;
    public Object _18;
    public String _19;
    public ObjectValue _21;
    public ObjectValue _22;
    public Object _23;
    public String _24;
    public String _25;
    public boolean _26;
}
