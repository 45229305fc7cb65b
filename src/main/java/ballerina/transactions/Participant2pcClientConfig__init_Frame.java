package ballerina.transactions;

/**
 * The same slots as InitiatorClientConfig__init_Frame.
 */
public class Participant2pcClientConfig__init_Frame extends InitiatorClientConfig__init_Frame {
}
