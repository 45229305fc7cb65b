/*
 * Plain holder of public slots for object, future, boolean and Object values plus an int state,
 * with no methods or logic.
 */
package ballerina.system;

import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.ObjectValue;

public class Process_pipeFrame {
    public ObjectValue _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public ObjectValue _4;
    public ObjectValue _5;
    public ObjectValue _6;
    public ObjectValue _7;
    public ObjectValue _8;
    public FutureValue _9;
    public ObjectValue _10;
    public int state;
}
