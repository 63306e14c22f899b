package home.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class HomeReloadAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public HomeReloadAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        HomeActivity.handleExitApp(this.activity);
        return Unit.INSTANCE;
    }
}
