/*
 * Frame for a suspended service initializer: two slots and its state.
 */
package ballerina.transactions;

public class InitiatorService__service_1___initFrame {
    public Object _1;
    public Object _2;
    public int state;
}
