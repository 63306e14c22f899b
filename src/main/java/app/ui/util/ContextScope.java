/*
 * Coroutine scope over a fixed context that can be closed; close cancels the Job carried in that
 * context, which stops the coroutines launched in this scope.
 */
package app.ui.util;

import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.Closeable;

public final class ContextScope implements Closeable, CoroutineScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void close() {
        // If the context carries no Job, this call does nothing.
        JobKt.cancel(context, null);
    }
}
