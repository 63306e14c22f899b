package ixvelio.app.remove.screen.enhance;

import fh.a_2;

import gh.j_2;

import kotlin.Unit;

/**
 * Forwards each invocation to the activity view model's handleCallback.
 */
public final class ActivityCallback extends j_2 implements a_2 {
    public final EnhanceImageActivity activity;

    @Override
    public final Object a() {
        this.activity.getViewModel().handleCallback();
        return Unit.INSTANCE;
    }

    public ActivityCallback(final EnhanceImageActivity activity) {
        super(0);
        this.activity = activity;
    }
}
