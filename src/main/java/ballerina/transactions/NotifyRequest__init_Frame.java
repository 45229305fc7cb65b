package ballerina.transactions;

/**
 * The same slots as RemoteProtocol__init_Frame.
 */
public class NotifyRequest__init_Frame extends RemoteProtocol__init_Frame {
}
