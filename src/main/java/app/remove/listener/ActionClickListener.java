/*
 * Routes a click to one of five actions picked by an integer kind, each working on a target of a
 * different type: an edit-tools view, an announcement dialog, a common dialog, a result activity
 * and the home activity. The constructor only stores the pair, and onClick casts target to the
 * type that kind needs. The last branch logs an analytics event through a lazily created shared
 * FirebaseAnalytics, then calls onAddPhotoClick, hides the tutorial and launches a tutorial
 * coroutine on the home view model.
 */
package app.remove.listener;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import app.remove.dialog.AnnouncementDialogFragment;
import app.remove.dialog.CommonDialogFragment;
import app.remove.dialog.DialogAction;

import home.actions.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 3 each have their own target type, and any other value,
     * negatives included, falls through to the HomeActivity branch.
     */
    public final int kind;
    /**
     * Cast only when clicked, so a kind and target that do not match fail with ClassCastException
     * at click time rather than at construction.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EditToolsView editTools = (EditToolsView) target;
                // Mode 1 is reported as FALSE below, while OptionClickListener pairs mode 2 with
                // TRUE. The buttons are refreshed before the callback runs, so a listener already
                // sees the new mode.
                editTools.brushMode = 1;
                editTools.updateBrushModeButtons();
                Function1 onBrushModeChanged = editTools.onBrushModeChanged;
                if (onBrushModeChanged != null) {
                    onBrushModeChanged.invoke(Boolean.FALSE);
                }
                break;
            }
            case 1: {
                AnnouncementDialogFragment fragment = (AnnouncementDialogFragment) target;
                // Invoked before dismiss, so the callback runs while the fragment is still
                // showing.
                Function0<Unit> onActionClick = fragment.onConfirmCallback;
                if (onActionClick != null) {
                    onActionClick.invoke();
                }
                fragment.dismiss();
                break;
            }
            case 2: {
                CommonDialogFragment fragment = (CommonDialogFragment) target;
                DialogAction action = fragment.secondaryAction;
                if (action != null) {
                    action.onClick(fragment.getDialog());
                }
                break;
            }
            case 3: {
                QuaroVikActivity activity = (QuaroVikActivity) target;
                activity.getViewModel().onOptionSelected(2);
                break;
            }
            default: {
                HomeActivity activity = (HomeActivity) target;
                Bundle bundle = new Bundle();
                // Creates the shared FirebaseAnalytics once. The second null check under LOCK
                // stops two threads that both saw null from each creating an instance.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.getApplicationContext());
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                firebaseAnalytics.logEvent("TUTORIAL_VIEW_ADD_PHOTO_CLICK_SPOTLIGHT", bundle);
                activity.onAddPhotoClick();
                activity.hideTutorial();
                HomeViewModel viewModel = activity.getViewModel();
                // Launch returns without waiting for TutorialBlock. The block runs in
                // viewModelScope, so it ends when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new HomeViewModel.TutorialBlock(viewModel, null));
                break;
            }
        }
    }
}
