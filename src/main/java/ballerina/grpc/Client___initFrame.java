/*
 * Plain holder of public fields with no methods; each keeps its Java default until other code
 * assigns it.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class Client___initFrame {
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public ObjectValue _29;
    public String _30;
    public MapValue _33;
    public MapValue _36;
    public Object _37;
    public int state;
}
