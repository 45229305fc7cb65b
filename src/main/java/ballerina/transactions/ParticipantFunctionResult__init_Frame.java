package ballerina.transactions;

/**
 * The same slots as TransactionParticipantConfig__init_Frame.
 */
public class ParticipantFunctionResult__init_Frame extends TransactionParticipantConfig__init_Frame {
}
