/*
 * Handles option-style clicks for six kinds of targets chosen by an integer kind: the edit-tools
 * view, a common dialog, the result, enhance and home activities, and the settings screen. onClick
 * casts target to the type its kind expects. The home branch logs a tutorial-dismiss event through
 * the lazily created shared FirebaseAnalytics, hides the tutorial, launches TutorialBlock and then
 * tells the view model the tutorial was dismissed.
 */
package app.remove.listener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import app.remove.dialog.CommonDialogFragment;
import app.remove.dialog.DialogAction;

import home.actions.HomeViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * 0 to 4 have dedicated branches, and any other value is treated as a SettingActivity.
     */
    public final int kind;
    public final Object target;

    public OptionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EditToolsView editTools = (EditToolsView) target;
                // Mode 2 goes with TRUE, the opposite of the mode 1 and FALSE pair in
                // ActionClickListener.
                editTools.brushMode = 2;
                editTools.updateBrushModeButtons();
                Function1 onBrushModeChanged = editTools.onBrushModeChanged;
                if (onBrushModeChanged != null) {
                    onBrushModeChanged.invoke(Boolean.TRUE);
                }
                break;
            }
            case 1: {
                CommonDialogFragment fragment = (CommonDialogFragment) target;
                // Primary action, while ActionClickListener's kind 2 runs the secondary one. The
                // action receives the dialog, which may be null if none is showing.
                DialogAction action = fragment.primaryAction;
                if (action != null) {
                    action.onClick(fragment.getDialog());
                }
                break;
            }
            case 2: {
                QuaroVikActivity activity = (QuaroVikActivity) target;
                activity.getViewModel().onOptionSelected(3);
                break;
            }
            case 3: {
                EnhanceImageActivity activity = (EnhanceImageActivity) target;
                // Goes through the activity's own back handling instead of closing it directly.
                activity.onBackPressed();
                break;
            }
            case 4: {
                HomeActivity activity = (HomeActivity) target;
                Bundle bundle = new Bundle();
                // Lazily creates the shared FirebaseAnalytics; the inner check under LOCK keeps a
                // second thread from replacing an instance already set.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.getApplicationContext());
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                firebaseAnalytics.logEvent("TUTORIAL_VIEW_ADD_PHOTO_CLICK_DISMISS", bundle);
                // The order matches ActionClickListener's home branch but without onAddPhotoClick,
                // and with onTutorialDismissed added at the end.
                activity.hideTutorial();
                HomeViewModel viewModel = activity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new HomeViewModel.TutorialBlock(viewModel, null));
                // Called after launch returns, so it does not wait for TutorialBlock to finish.
                activity.getViewModel().onTutorialDismissed();
                break;
            }
            default: {
                // Only finish is needed, so the cast target is held as a plain Activity.
                Activity activity = (SettingActivity) target;
                activity.finish();
                break;
            }
        }
    }
}
