package ballerina.cache;

// Saved locals of the service's init function, kept while its strand is suspended.
public class _anonService_0__service_1___initFrame {
    /**
     * Reads 0 until set, since Java zero-fills int fields.
     */
    public int state;

    public Object _1;

    public Object _2;
}
