/*
 * Lambda with no arguments that starts the home view model's background task in the view model's
 * coroutine scope, asks the activity for storage permission with request type 4, and then adds one
 * to a stored counter. The counter sits under SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT in the private
 * "snap_edit" preferences and is read and written through the application-wide context, which must
 * be set before invoke runs.
 */
package home.actions;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class AnimeOnboardingAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public AnimeOnboardingAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        HomeViewModel viewModel = this.activity.getViewModel();
        // launch returns without waiting for the task, so the task and the permission request
        // below go ahead independently.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeViewModel.BackgroundTask(viewModel, null));
        this.activity.requestStoragePermissionForTool(4);
        Context context = IxveLioApplication.instance;
        // A null application context throws UninitializedPropertyAccessException after the task
        // and the permission request have already started, so nothing is counted.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // Count how often the anime onboarding popup has been handled
        SharedPreferences sharedPreferences = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        // A missing key reads as 0, so the first invocation stores 1 and the third stores 3.
        long count = sharedPreferences.getLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", 0L) + 1;
        Context context2 = IxveLioApplication.instance;
        if (context2 != null) {
            SharedPreferences.Editor edit = context2.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit();
            edit.putLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", count);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the call does not block.
            edit.apply();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
}
