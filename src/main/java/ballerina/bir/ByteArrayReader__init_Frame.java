package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

/**
 * ArrayValue _2 with long _3, and then long _6, are each followed by a MapValue and a String,
 * matching ByteArrayReader's two fields in ___init.
 */
public class ByteArrayReader__init_Frame {
    public Object _1;
    public MapValue $_self;
    public ArrayValue _2;
    public long _3;
    public MapValue _4;
    public String _5;
    public long _6;
    public MapValue _7;
    public String _8;
    public Object _9;
    public int state;
}
