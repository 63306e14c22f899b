/*
 * Lambda with no arguments that starts the home view model's background task in the view model's
 * coroutine scope, then asks the activity for storage permission with request type 2.
 */
package home.actions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class EnhanceLaunchAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public EnhanceLaunchAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        HomeViewModel viewModel = this.activity.getViewModel();
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeViewModel.BackgroundTask(viewModel, null));
        // The launch above returns without waiting, so the task and this permission request go
        // ahead independently.
        this.activity.requestStoragePermissionForTool(2);
        return Unit.INSTANCE;
    }
}
