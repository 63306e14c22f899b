// Stand-in name for Kotlin's kotlin.coroutines.Continuation. a(c) views any real Continuation as a d_2.
package xg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {

    /** Returns c itself when it already is a d_2, otherwise a d_2 that hands each call on to c. */
    @SuppressWarnings("unchecked")
    static <T> d_2<T> a(final Continuation<? super T> c) {
        if (c == null || c instanceof d_2) {
            return (d_2<T>) c;
        }
        return new d_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return c.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((Continuation<Object>) c).resumeWith(result);
            }
        };
    }
}
