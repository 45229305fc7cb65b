/*
 * Plain holder of an int state, _syn0, _syn1 and numbered fields _0 to _15 with _10 absent; it has
 * no methods.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.MapValue;

public class isInitiatorFrame {

    public int state;
    public boolean _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public boolean _3;
    public MapValue _4;
    public String _5;
    public boolean _6;
    public String _7;
    public String _8;
    public String _9;
    public boolean _11;
    public MapValue _12;
    public String _13;
    public boolean _14;
    public boolean _15;
}
