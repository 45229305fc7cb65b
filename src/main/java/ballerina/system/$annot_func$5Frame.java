package ballerina.system;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals of $annot_func$5: _0 holds the annotation map, state the resume step.
 */
public class $annot_func$5Frame {
    public MapValue _0;
    public String _2;
    public Object _3;
    public boolean _4;
    public int state;
}
