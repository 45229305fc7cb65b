/*
 * Holds public, mutable slots with no methods: maps, strings, arrays and longs, plus an int state,
 * with the numbering jumping from _0 to _2.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class $annot_func$10Frame {
    public MapValue _0;
    public String _2;
    public MapValue _3;
    public String _4;
    public MapValue _5;
    public String _6;
    public long _7;
    public String _8;
    public MapValue _9;
    public String _10;
    public ArrayValue _11;
    public long _12;
    public String _13;
    public long _14;
    public String _15;
    public String _16;
    public String _17;
    public String _18;
    public String _19;
    public ArrayValue _20;
    public long _21;
    public String _22;
    public long _23;
    /**
     * Starts at 0, like every field here, until something assigns it.
     */
    public int state;
}
