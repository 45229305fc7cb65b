/*
 * Saved self, wait result, anydata_1 and state of RequestConfig__init_.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.MapValue;

public class RequestConfig__init_Frame {
public Object _1;
public MapValue $_self;
public Object _2;
public int state;
}
