/*
 * Plain holder with no methods or logic: an int state, _syn0, and numbered fields _0 to _20
 * without _3 or _11, typed Object, String, ObjectValue, MapValue, boolean and ErrorValue.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Declares the same field names and types as removeInitiatedTransactionFrame, yet as a separate
 * class neither one can be used where the other is expected.
 */
public class removeParticipatedTransactionFrame {

    public int state;
    public Object _0;
    public String _1;
    public boolean _syn0;
    public Object _2;
    public ObjectValue _4;
    public MapValue _5;
    public String _6;
    public Object _7;
    public boolean _8;
    public Object _9;
    public ErrorValue _10;
    public String _12;
    public String _13;
    public String _14;
    public String _15;
    public String _16;
    public Object _17;
    public MapValue _18;
    public Object _19;
    public ErrorValue _20;
}
