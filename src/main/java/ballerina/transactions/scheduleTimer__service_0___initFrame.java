/*
 * Plain holder of an int state and two Object fields, _1 and _2; there is no _0.
 */
package ballerina.transactions;

public class scheduleTimer__service_0___initFrame {

    public int state;
    public Object _1;
    public Object _2;
}
