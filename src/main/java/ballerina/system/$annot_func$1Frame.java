package ballerina.system;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals of $annot_func$1: _0 holds getEnvAnnotations, state the resume step.
 */
public class $annot_func$1Frame {
    public MapValue _0;
    public String _2;
    public FPValue _3;
    public MapValue _4;
    public int state;
}
