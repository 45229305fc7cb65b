/*
 * Plain public fields with no behaviour. Each field's type must match the local that the
 * RegistrationRequest init saves into it and reads back on resume.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals and resume state of the RegistrationRequest init.
 */
public class RegistrationRequest__init_Frame {
    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public String _5;
    public MapValue _6;
    public String _7;
    public ArrayValue _8;
    public long _9;
    public MapValue _10;
    public String _11;
    public Object _12;
    public int state;
}
