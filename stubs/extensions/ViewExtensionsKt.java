// Stand-in name for kotlinx.coroutines' JobKt: cancel = cancel$default(CoroutineContext, cause, mask, marker).
package extensions;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    public static void cancel(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        JobKt.cancel(context, (mask & 1) != 0 ? null : cause);
    }
}
