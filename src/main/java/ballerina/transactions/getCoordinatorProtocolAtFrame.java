/*
 * Plain holder of an int state, public fields _0 to _17 with no gaps, plus _syn0 and _syn1, and no
 * methods or logic.
 */
package ballerina.transactions;

public class getCoordinatorProtocolAtFrame {

    public int state;
    public String _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public String _3;
    public String _4;
    public String _5;
    public String _6;
    public String _7;
    public String _8;
    public Object _9;
    public long _10;
    public String _11;
    public String _12;
    public String _13;
    public String _14;
    public String _15;
    public String _16;
    public String _17;
}
