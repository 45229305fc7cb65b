/*
 * Plain holder with no methods: an int state and public fields _1 to _18, mostly Object, with
 * booleans _7 and _11 and ErrorValue fields _13, _14 and _16; there is no _0.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.ErrorValue;

public class scheduleTimer__service_0_onTriggerFrame {

    public int state;
    public Object _1;
    public Object _2;
    public Object _3;
    public Object _4;
    public Object _5;
    public Object _6;
    public boolean _7;
    public Object _8;
    public Object _9;
    public Object _10;
    public boolean _11;
    public Object _12;
    public ErrorValue _13;
    public ErrorValue _14;
    public Object _15;
    public ErrorValue _16;
    public Object _17;
    public Object _18;
}
