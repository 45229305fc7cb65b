/*
 * Public slot holder without $_self, starting at _0 and with no _1. From _3 the run FPValue,
 * MapValue, MapValue, String, Object repeats ten times, the last run stopping at the String in
 * _51, and state records where to resume. A slot's type follows from its number: _3, _8 and every
 * fifth slot up to _48 hold function values.
 */
package ballerina.oauth2;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;

public class ballerina_oauth2__init_Frame {
public Object _0;
public Object _2;
public FPValue _3;
public MapValue _4;
public MapValue _5;
public String _6;
public Object _7;
public FPValue _8;
public MapValue _9;
public MapValue _10;
public String _11;
public Object _12;
public FPValue _13;
public MapValue _14;
public MapValue _15;
public String _16;
public Object _17;
public FPValue _18;
public MapValue _19;
public MapValue _20;
public String _21;
public Object _22;
public FPValue _23;
public MapValue _24;
public MapValue _25;
public String _26;
public Object _27;
public FPValue _28;
public MapValue _29;
public MapValue _30;
public String _31;
public Object _32;
public FPValue _33;
public MapValue _34;
public MapValue _35;
public String _36;
public Object _37;
public FPValue _38;
public MapValue _39;
public MapValue _40;
public String _41;
public Object _42;
public FPValue _43;
public MapValue _44;
public MapValue _45;
public String _46;
public Object _47;
public FPValue _48;
public MapValue _49;
public MapValue _50;
public String _51;
public int state;
}
