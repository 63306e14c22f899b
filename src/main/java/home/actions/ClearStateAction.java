/*
 * Lambda with no arguments that switches the home view model to the Clear state, then calls
 * refresh on it and returns Unit.
 */
package home.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class ClearStateAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public ClearStateAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.getViewModel().setState(HomeViewModel.State.Clear.INSTANCE);
        this.activity.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
