/*
 * Saved locals and resume state of JdbcClient's select, field for field like the call frame;
 * changing one leaves the other as it is.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class JdbcClient_selectFrame {
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public ArrayValue _4;
    public boolean _syn2;
    public ObjectValue _5;
    public String _6;
    public Object _7;
    public ArrayValue _8;
    public Object _9;
    public int state;
}
