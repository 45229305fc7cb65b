/*
 * Saved locals for system.$annot_func$3: the map in _0, three key/function/map triples in _2 to
 * _10, and its resume state.
 */
package ballerina.system;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;

public class $annot_func$3Frame {
    public MapValue _0;
    public String _2;
    public FPValue _3;
    public MapValue _4;
    public String _5;
    public FPValue _6;
    public MapValue _7;
    public String _8;
    public FPValue _9;
    public MapValue _10;
    public int state;
}
