/*
 * Holds one Object slot and an int state, with no behaviour.
 */
package ballerina.test;

public class ballerina_test__stop_Frame {
    public Object _0;
    public int state;
}
