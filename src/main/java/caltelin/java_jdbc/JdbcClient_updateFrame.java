/*
 * Saved locals and resume state of JdbcClient's update. These are plain fields whose types follow
 * that method's saved locals.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class JdbcClient_updateFrame {
    public String _2;
    public boolean _syn0;
    public ArrayValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public String _5;
    public ArrayValue _6;
    public Object _7;
    public int state;
}
