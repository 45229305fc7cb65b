package ballerina.transactions;

/**
 * The same slots as LocalProtocol__init_Frame.
 */
public class RequestError__init_Frame extends LocalProtocol__init_Frame {
}
