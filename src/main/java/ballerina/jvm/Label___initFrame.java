/*
 * Holds an ObjectValue slot, two Object slots and a resume state.
 */
package ballerina.jvm;

import org.belmezo.jvm.values.ObjectValue;

public class Label___initFrame {
    public ObjectValue _2;
    public Object _3;
    public Object _4;
    public int state;
}
