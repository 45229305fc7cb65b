package ballerina.cache;

// Saved locals of the service's onTrigger function, kept while its strand is suspended.
public class _anonService_0__service_1_onTriggerFrame {
    /**
     * Like every field here, reads 0 or null until assigned.
     */
    public int state;

    public Object _1;

    public Object _2;

    public Object _3;
}
