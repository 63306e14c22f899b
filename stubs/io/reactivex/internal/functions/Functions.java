// Stand-in for RxJava 2's io.reactivex.internal.functions.Functions: EMPTY_ACTION, ON_ERROR_MISSING (an error
// with no handler goes to the global hook, RxJavaPlugins.onError) and emptyConsumer().
package io.reactivex.internal.functions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class Functions {
    public static final Action EMPTY_ACTION = () -> { };
    static final Consumer<Object> EMPTY_CONSUMER = v -> { };
    /**
     * Passed on unwrapped; RxJava wraps it in OnErrorNotImplementedException first.
     */
    public static final Consumer<Throwable> ON_ERROR_MISSING = RxJavaPlugins::onError;

    private Functions() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Consumer<T> emptyConsumer() {
        return (Consumer<T>) EMPTY_CONSUMER;
    }
}
