// Stand-in name for Kotlin's Function2: q(a, b) is invoke(a, b). It extends kotlin.jvm.functions.Function2,
// so callers of invoke(a, b) (Koin definitions, coroutine builders) reach the q the app's classes override.
package fh;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R q(P1 p1, P2 p2);

    /** A real Continuation handed in by the coroutine library is viewed as an xg.d_2, the type q's bodies cast to. */
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        if (p2 instanceof kotlin.coroutines.Continuation && !(p2 instanceof xg.d_2)) {
            return q(p1, (P2) xg.d_2.a((kotlin.coroutines.Continuation<Object>) p2));
        }
        return q(p1, p2);
    }
}
