/*
 * A plain holder with no behavior: typed public slots plus state, filled when a call is suspended
 * and read back when it resumes.
 */
package ballerina.jwt;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals of a prepareError call that yielded. The _synN fields hold the boolean argument
 * that follows a parameter.
 */
public class prepareErrorFrame {
    /**
     * ErrorValue, String and MapValue slots keep their Java types; the Object slots can hold a
     * value of any type.
     */
    public ErrorValue _0;
    public String _1;
    /**
     * _syn0 comes right after _1, so it pairs with that String; _syn1 likewise pairs with _2.
     */
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _4;
    public Object _5;
    public String _6;
    public Object _7;
    public Object _8;
    public ErrorValue _9;
    public boolean _10;
    public Object _11;
    public String _13;
    public Object _14;
    public String _15;
    public Object _16;
    public MapValue _17;
    public Object _18;
    public MapValue _19;
    public String _20;
    public Object _21;
    public String _22;
    public String _23;
    public Object _24;
    public ErrorValue _25;
    public Object _26;
    public Object _27;
    public Object _28;
    public String _30;
    public Object _31;
    public String _32;
    public Object _33;
    public MapValue _34;
    public Object _35;
    public MapValue _36;
    public String _37;
    public Object _38;
    public String _39;
    public Object _40;
    public Object _41;
    /**
     * The state is the resume point. Like the shown init functions, a frame is popped by
     * pre-decrementing the strand's resumeIndex.
     */
    public int state;
}
