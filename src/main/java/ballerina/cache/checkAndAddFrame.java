/*
 * Holds the values checkAndAdd needs in order to resume after its strand is suspended. It has no
 * methods, so other code saves and restores these values by reading and writing the public fields
 * directly. Reference values use the runtime's ArrayValue, MapValue and ObjectValue types or plain
 * Object. Other values keep Java long, boolean and String types, so numbers and flags are stored
 * without boxing.
 */
package ballerina.cache;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

// Saved locals of checkAndAdd, kept while its strand is suspended.
public class checkAndAddFrame {
    /**
     * A newly created frame starts with every field at its Java default (null, 0 or false) until
     * values are stored into it.
     */
    public Object _0;

    public long _1;

    public boolean _syn0;

    public ArrayValue _2;

    public boolean _syn1;

    public ArrayValue _3;

    public boolean _syn2;

    public String _4;

    public boolean _syn3;

    public long _5;

    public boolean _syn4;

    public String _6;

    public long _8;

    public ObjectValue _10;

    public long _11;

    public long _12;

    public long _13;

    public long _14;

    public Object _16;

    public ObjectValue _17;

    public ObjectValue _18;

    public boolean _20;

    public Object _21;

    public long _22;

    public MapValue _24;

    public Object _25;

    public String _26;

    public ObjectValue _27;

    public ObjectValue _28;

    public long _30;

    public ArrayValue _31;

    public long _32;

    public long _33;

    public boolean _34;

    public String _35;

    public ArrayValue _36;

    public long _37;

    public long _38;

    public ArrayValue _39;

    public long _40;

    public ArrayValue _41;

    public long _42;

    public long _43;

    public long _44;

    public boolean _45;

    public String _46;

    public ArrayValue _47;

    public long _48;

    public long _50;

    public ArrayValue _51;

    public long _52;

    public String _54;

    public ArrayValue _55;

    public long _56;

    public long _57;

    public ArrayValue _58;

    public long _59;

    /**
     * This is the only int field, and it also starts at 0 in a fresh frame.
     */
    public int state;
}
