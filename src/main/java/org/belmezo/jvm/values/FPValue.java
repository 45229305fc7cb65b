/*
 * Wraps a Java function with its function type; apply hands the argument array to that function
 * unchanged.
 */
package org.belmezo.jvm.values;

import java.util.function.Consumer;
import java.util.function.Function;

import org.belmezo.jvm.types.BFunctionType;

/**
 * A function value. Its argument array holds the strand first, then the function's arguments.
 */
public class FPValue<T, R> {
    private final Function<T, R> func;
    private final BFunctionType type;

    public FPValue(Function<T, R> func, BFunctionType type) {
        this.func = func;
        this.type = type;
    }

    /**
     * Adapts a consumer into a function that returns null after it runs, so a function with no
     * result still answers through apply.
     */
    public FPValue(Consumer<T> consumer, BFunctionType type) {
        this(args -> {
            consumer.accept(args);
            return null;
        }, type);
    }

    public R apply(T args) {
        return func.apply(args);
    }

    public BFunctionType getType() {
        return type;
    }
}
