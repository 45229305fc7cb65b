package ballerina.lang_typedesc;

/**
 * Saved locals of the module init: its result, the callee's result and whether that
 * was an error.
 */
public class $moduleInitFrame {
    public Object _ret;
    public Object _0;
    public boolean _1;
    public int state;
}
