/*
 * Holds a single Object slot and an int resume state.
 */
package ballerina.jvm;

public class MethodVisitor___initFrame {
    public Object _2;
    public int state;
}
