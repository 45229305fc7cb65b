package ballerina.transactions;

/**
 * The same slots as LocalProtocol__init_Frame.
 */
public class PrepareRequest__init_Frame extends LocalProtocol__init_Frame {
}
