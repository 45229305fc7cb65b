/*
 * It has the same field types and order as BServiceType__init_Frame and BStreamType__init_Frame,
 * with _1 declared last.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class BTableType__init_Frame {
    public MapValue $_self;
    public Object _2;
    public String _3;
    public MapValue _4;
    public String _5;
    public Object _6;
    public Object _1;
    public int state;
}
