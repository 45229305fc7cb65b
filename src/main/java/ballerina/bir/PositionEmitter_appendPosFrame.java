/*
 * Unlike the init frames it has no self slot and no _1. It mixes longs, booleans including _syn0,
 * two ArrayValues, a String and several Objects, with state last.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;

public class PositionEmitter_appendPosFrame {
    public long _2;
    public boolean _syn0;
    public long _3;
    public long _4;
    public boolean _5;
    public ArrayValue _6;
    public long _7;
    public Object _8;
    public String _9;
    public long _10;
    public Object _11;
    public ArrayValue _12;
    public long _13;
    public Object _14;
    public long _15;
    public long _16;
    public Object _17;
    public Object _18;
    public int state;
}
