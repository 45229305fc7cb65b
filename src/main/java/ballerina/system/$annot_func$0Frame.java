package ballerina.system;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals of $annot_func$0: _0 holds the annotation map, state the resume step.
 */
public class $annot_func$0Frame {
    public MapValue _0;
    public String _2;
    public Object _3;
    public boolean _4;
    public int state;
}
