package ballerina.transactions;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved resume state of an init that stores no field; ParticipantFunctionResult shares it.
 */
public class TransactionParticipantConfig__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
