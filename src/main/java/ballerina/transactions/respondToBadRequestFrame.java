/*
 * Declares a holder made only of public, mutable fields with no methods, so any code can fill it
 * before a suspension and read it back later; it enforces nothing about which fields are set for a
 * given state.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;

/**
 * Saved state for respondToBadRequest across a strand suspension. `state` marks the resume point,
 * and `_syn0` and `_syn1` follow the first two slots.
 */
public class respondToBadRequestFrame {

    /**
     * Java sets this to 0 in a new frame, before any resume point is stored.
     */
    public int state;
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public Object _3;
    public String _4;
    public Object _5;
    public ObjectValue _6;
    public ObjectValue _7;
    public ObjectValue _9;
    public Object _10;
    /**
     * A primitive, so it holds 0 rather than null until assigned.
     */
    public long _12;
    public ObjectValue _13;
    public String _14;
    public MapValue _15;
    public String _17;
    public String _18;
    public Object _19;
    public TypedescValue _21;
    public MapValue _22;
    public Object _23;
    public boolean _24;
    public Object _25;
    public ObjectValue _26;
    public Object _27;
    public Object _28;
    public Object _29;
    public Object _30;
    public Object _31;
    public ObjectValue _32;
    public ObjectValue _33;
    public boolean _35;
    public Object _36;
    public Object _37;
    public String _38;
    /**
     * Reference fields such as this stay null until written; the boolean fields start false.
     */
    public ErrorValue _39;
    public Object _40;
    public Object _41;
    public ErrorValue _43;
    public ErrorValue _45;
    public Object _46;
    public ErrorValue _47;
}
