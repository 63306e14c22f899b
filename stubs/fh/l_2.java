// Stand-in name for Kotlin's Function1: c(p) is invoke(p). It extends kotlin.jvm.functions.Function1, so
// callers of invoke(p) reach the c(p) the app's classes override.
package fh;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R c(P p);

    /** A real Continuation handed in by the coroutine library is viewed as an xg.d_2, the type c's bodies cast to. */
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P p) {
        if (p instanceof kotlin.coroutines.Continuation && !(p instanceof xg.d_2)) {
            return c((P) xg.d_2.a((kotlin.coroutines.Continuation<Object>) p));
        }
        return c(p);
    }
}
