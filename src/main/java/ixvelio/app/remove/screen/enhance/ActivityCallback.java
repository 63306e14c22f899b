package ixvelio.app.remove.screen.enhance;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Forwards each invocation to the activity view model's handleCallback.
 */
public final class ActivityCallback extends Lambda implements Function0 {
    public final EnhanceImageActivity activity;

    @Override
    public final Object invoke() {
        this.activity.getViewModel().handleCallback();
        return Unit.INSTANCE;
    }

    public ActivityCallback(final EnhanceImageActivity activity) {
        super(0);
        this.activity = activity;
    }
}
