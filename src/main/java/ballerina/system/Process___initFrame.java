/*
 * Mutable holder of five typed slots and an int state, without behaviour.
 */
package ballerina.system;

import org.belmezo.jvm.values.ObjectValue;

public class Process___initFrame {
    public Object _1;
    public long _2;
    public ObjectValue _3;
    public String _4;
    public Object _5;
    public int state;
}
