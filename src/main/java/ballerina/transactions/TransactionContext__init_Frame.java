/*
 * Plain public fields with no behaviour. Each slot's type must stay that of the local that the
 * TransactionContext init saves into it and reads back on resume, one slot per saved value.
 */
package ballerina.transactions;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals and resume state of the TransactionContext init.
 */
public class TransactionContext__init_Frame {
    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public String _5;
    public MapValue _6;
    public String _7;
    public String _8;
    public MapValue _9;
    public String _10;
    public String _11;
    public MapValue _12;
    public String _13;
    public String _14;
    public MapValue _15;
    public String _16;
    public Object _17;
    public int state;
}
