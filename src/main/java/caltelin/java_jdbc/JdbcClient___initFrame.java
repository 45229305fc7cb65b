/*
 * Resume state of JdbcClient's __init; unlike the record frames, it keeps no self slot.
 */
package caltelin.java_jdbc;

public class JdbcClient___initFrame {
    public Object _2;
    public int state;
}
