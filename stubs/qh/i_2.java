// Stand-in name for kotlinx.coroutines' CancellableContinuation: b = isActive, r = resume(value,
// onCancellation), s = cancel, i = resumeWith, o = invokeOnCancellation. Each hands on to the real member.
package qh;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public interface i_2<T> extends CancellableContinuation<T> {

    default boolean b() {
        return isActive();
    }

    default void r(T value, Function1<? super Throwable, Unit> onCancellation) {
        resume(value, onCancellation);
    }

    default boolean s(Throwable cause) {
        return cancel(cause);
    }

    default void i(Object result) {
        resumeWith(result);
    }

    default void o(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }
}
