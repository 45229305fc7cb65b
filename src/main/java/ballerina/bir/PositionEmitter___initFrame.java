/*
 * Holds only Object _2 and a state, with no self slot and no _1.
 */
package ballerina.bir;

public class PositionEmitter___initFrame {
    public Object _2;
    public int state;
}
