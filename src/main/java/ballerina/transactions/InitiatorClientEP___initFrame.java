/*
 * Holds the locals of a suspended endpoint initializer so that they can be pushed on a strand's
 * frame stack and popped on resume: object, map, string, long and boolean slots, plus the state
 * number.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class InitiatorClientEP___initFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public ObjectValue _4;
    public ObjectValue _5;
    public ObjectValue _6;
    public String _7;
    public MapValue _8;
    public String _9;
    public MapValue _10;
    public String _11;
    public long _12;
    public MapValue _13;
    public String _14;
    public String _15;
    public MapValue _16;
    public String _17;
    public long _18;
    public MapValue _19;
    public MapValue _20;
    public String _21;
    public String _22;
    public String _23;
    public long _24;
    public MapValue _25;
    public MapValue _26;
    public String _27;
    public String _28;
    public Object _29;
    public ObjectValue _30;
    public ObjectValue _31;
    public ObjectValue _32;
    public String _33;
    public Object _34;
    /**
     * State number at which the initializer continues once this frame is popped.
     */
    public int state;
}
