package ballerina.lang_typedesc;

/**
 * Saved locals of the module function, restored when its strand resumes.
 */
public class ballerina_lang_typedesc__stop_Frame {
    public Object _0;
    public int state;
}
