/*
 * Lambda with no arguments that puts the home view model back into the Home state, calls refresh
 * on it and returns Unit, the same steps as the clear action but with a different state.
 */
package home.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class HomeStateAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public HomeStateAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.getViewModel().setState(HomeViewModel.State.Home.INSTANCE);
        this.activity.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
