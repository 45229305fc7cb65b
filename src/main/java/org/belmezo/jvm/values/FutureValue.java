package org.belmezo.jvm.values;

import org.belmezo.jvm.scheduling.Strand;

/**
 * The outcome of a scheduled function: its result on a normal return, its panic on a throw.
 */
public class FutureValue {
    public Strand strand;
    public Object result;
    public Throwable panic;
    public boolean isDone;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }
}
