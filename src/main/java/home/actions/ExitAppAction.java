/*
 * Lambda with no arguments that opens the exit screen, tells the view model through onExitApp and
 * then finishes the home activity.
 */
package home.actions;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.ExitAppActivity;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class ExitAppAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public ExitAppAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.startActivity(new Intent(this.activity, ExitAppActivity.class));
        this.activity.getViewModel().onExitApp();
        // finish comes last, after the new activity has been started from this one and the view
        // model has been told.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
