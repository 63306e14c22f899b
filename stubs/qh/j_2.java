// Stand-in name for kotlinx.coroutines' CancellableContinuationImpl: z = initCancellability,
// y = getResult. It is the real class underneath, so suspendCancellableCoroutine's contract holds.
package qh;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class j_2<T> extends CancellableContinuationImpl<T> implements i_2<T> {

    public j_2(Continuation<? super T> delegate, int resumeMode) {
        super((Continuation<T>) delegate, resumeMode);
    }

    public final void z() {
        initCancellability();
    }

    public final Object y() {
        return getResult();
    }

    /** resetStateReusable: kotlinx keeps it internal, so a reused continuation is never offered here. */
    public final boolean F() {
        return false;
    }
}
