package org.belmezo.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;

import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;

/**
 * Runs scheduled functions on the thread that calls start(). Each function gets a new strand as
 * params[0]; its return value or its panic lands in the future.
 */
public class Scheduler {
    private final Queue<Runnable> runQueue = new ArrayDeque<>();

    public Scheduler(boolean immortal) {
        this(1, immortal);
    }

    public Scheduler(int numThreads, boolean immortal) {
    }

    public FutureValue scheduleFunction(Object[] params, FPValue<?, ?> fp, Strand parent, BType returnType) {
        return schedule(params, fp);
    }

    public FutureValue scheduleConsumer(Object[] params, FPValue<?, ?> fp, Strand parent) {
        return schedule(params, fp);
    }

    @SuppressWarnings("unchecked")
    private FutureValue schedule(Object[] params, FPValue<?, ?> fp) {
        FutureValue future = new FutureValue(new Strand(this));
        params[0] = future.strand;
        runQueue.add(() -> {
            try {
                future.result = ((FPValue<Object[], Object>) fp).apply(params);
            } catch (Throwable panic) {
                future.panic = panic;
            }
            future.isDone = true;
        });
        return future;
    }

    /**
     * Runs what is queued to the end; it can be called again for what is queued later.
     */
    public void start() {
        Runnable next;
        while ((next = runQueue.poll()) != null) {
            next.run();
        }
    }
}
