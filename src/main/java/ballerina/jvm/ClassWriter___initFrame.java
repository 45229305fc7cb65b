/*
 * Public value slots plus an int state, with no methods, the same shape as the init frames pushed
 * onto a strand's frames array.
 */
package ballerina.jvm;

import org.belmezo.jvm.values.ObjectValue;

public class ClassWriter___initFrame {
    public long _2;
    public boolean _syn0;
    public ObjectValue _3;
    public long _4;
    public Object _5;
    public Object _6;
    public int state;
}
