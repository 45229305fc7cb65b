/*
 * Plain holder: an int state, _syn0, _syn1 and fields _0 to _6 with no _3, and no methods.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.MapValue;

public class isRegisteredParticipantFrame {

    public int state;
    public boolean _0;
    public String _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public MapValue _4;
    public String _5;
    public boolean _6;
}
