// Stand-in name for kotlinx.coroutines' BuildersKt.runBlocking$default: runBlocking(...) (mask bit 1 =
// default context). Kept because the real runBlocking declares InterruptedException, which the
// calling code does not handle: an interruption is rethrown here as an IllegalStateException.
package util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object runBlocking(CoroutineContext context, Function2 block, int mask, Object unused) {
        // A null context also falls back to EmptyCoroutineContext, where the real runBlocking
        // rejects null.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        try {
            return BuildersKt.runBlocking(ctx, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
