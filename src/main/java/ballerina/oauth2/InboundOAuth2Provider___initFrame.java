/*
 * Public slot holder with no $_self slot. It has twenty-one numbered slots mixing maps, strings
 * and object values, one _syn0 flag between _2 and _3, and an int state telling where to resume.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class InboundOAuth2Provider___initFrame {
public Object _1;
public MapValue _2;
public boolean _syn0;
public Object _3;
public MapValue _4;
public String _5;
public ObjectValue _6;
public String _7;
public ObjectValue _8;
public ObjectValue _9;
public ObjectValue _10;
public String _11;
public MapValue _12;
public String _13;
public MapValue _14;
public MapValue _15;
public String _16;
public Object _17;
public ObjectValue _18;
public ObjectValue _19;
public String _20;
public Object _21;
public int state;
}
