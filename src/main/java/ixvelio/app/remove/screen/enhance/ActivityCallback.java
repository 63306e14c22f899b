package ixvelio.app.remove.screen.enhance;

import fh.a_2;

import gh.j_2;

import ug.l_2;

/**
 * Forwards each invocation to the activity view model's handleCallback.
 */
public final class ActivityCallback extends j_2 implements a_2 {
    public final EnhanceImageActivity activity;

    @Override
    public final Object a() {
        this.activity.getViewModel().handleCallback();
        return l_2.a;
    }

    public ActivityCallback(final EnhanceImageActivity activity) {
        super(0);
        this.activity = activity;
    }
}
