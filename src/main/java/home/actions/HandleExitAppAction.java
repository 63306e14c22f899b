/*
 * A zero-argument Kotlin function object (arity 0 given to Lambda). It calls
 * HomeActivity.handleExitApp with the activity it holds and returns Unit, so Java code can pass it
 * where Kotlin expects a () -> Unit.
 */
package home.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

/**
 * Only delegates to HomeActivity.handleExitApp: closing the rating or exit dialog leaves the app.
 */
public final class HandleExitAppAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public HandleExitAppAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        HomeActivity.handleExitApp(this.activity);
        return Unit.INSTANCE;
    }
}
