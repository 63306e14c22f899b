package ixvelio.app.remove.screen.enhance;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ug.l_2;

/**
 * Forwards each invocation to the activity view model's handleCallback.
 */
public final class ActivityCallback extends Lambda implements Function0 {
    public final EnhanceImageActivity activity;

    @Override
    public final Object invoke() {
        this.activity.getViewModel().handleCallback();
        return l_2.a;
    }

    public ActivityCallback(final EnhanceImageActivity activity) {
        super(0);
        this.activity = activity;
    }
}
