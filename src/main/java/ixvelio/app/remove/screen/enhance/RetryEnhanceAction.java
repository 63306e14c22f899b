/*
 * Wraps a retry as a no-argument Kotlin function, so callers invoke it like a lambda. invoke
 * reloads the activity's view model and returns Unit; super(0) gives the function an arity of
 * zero.
 */
package ixvelio.app.remove.screen.enhance;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Retry (the retry button and dialog): forwards each invocation to the view model's reload,
 * which enhances the photo again.
 */
public final class RetryEnhanceAction extends Lambda implements Function0 {
    public final EnhanceImageActivity activity;

    @Override
    public final Object invoke() {
        this.activity.getViewModel().reload();
        return Unit.INSTANCE;
    }

    public RetryEnhanceAction(final EnhanceImageActivity activity) {
        super(0);
        this.activity = activity;
    }
}
