// Stand-in name for RxJava's io.reactivex.internal.functions.Functions (EMPTY_ACTION, the
// empty onSubscribe consumer) with the Action / Consumer<Disposable> types they have.
package defaults;

import disposables.Disposable;

public final class Functions {
    /** RxJava's Action (onComplete). */
    public interface EmptyAction {
        void run();
    }

    /** RxJava's Consumer<Disposable> (onSubscribe). */
    public interface OnSubscribeAction {
        void accept(Disposable disposable);
    }

    public static final EmptyAction EMPTY_ACTION = () -> { };
    public static final OnSubscribeAction ON_SUBSCRIBE = d -> { };

    private Functions() {
    }
}
