/*
 * Dispatches a click to one of four behaviours chosen by an integer action code, casting the
 * stored target to the type that code expects. Code 0 calls updateStars(2) on a
 * RatingDialogFragment, and code 1 marks a tutorial shown on an effect screen and logs an event.
 * Code 2 performs a redo in the photo editor, and every other code opens the settings screen from
 * the home screen. The analytics calls share a FirebaseAnalytics instance created lazily in
 * AnalyticsKt.ANALYTICS.
 */
package app.remove.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.FirebaseApp;
import kotlinx.coroutines.Dispatchers;
import databinding.EditPhotoBinding;
import editor.callbacks.EditPhotoViewModel;
import editor.callbacks.RedoAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import databinding.ManualEraseBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the target must be of the type that branch casts to, or the
     * click throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public NavigationClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    RatingDialogFragment dialog = (RatingDialogFragment) target;
                    dialog.updateStars(2);
                    return;
                }
            case 1:
                {
                    EffectSelectionActivity activity = (EffectSelectionActivity) target;
                    // The tutorial is marked shown before the analytics setup, so an exception
                    // from Firebase does not leave it unmarked.
                    activity.getViewModel().markTutorialShown();
                    Bundle bundle = new Bundle();
                    // FirebaseApp.getInstance throws IllegalStateException if the default app has
                    // not been initialized, so this branch requires Firebase to be set up first.
                    if (AnalyticsKt.ANALYTICS == null) {
                        synchronized (AnalyticsKt.LOCK) {
                            if (AnalyticsKt.ANALYTICS == null) {
                                FirebaseApp app = FirebaseApp.getInstance();
                                app.checkNotDeleted();
                                AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                            }
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("TUTORIAL_VIEW_ANIME_STYLE_PICKER_CLICK_BUTTON", bundle);
                    return;
                }
            case 2:
                {
                    EditPhotoActivity activity = (EditPhotoActivity) target;
                    // A non-empty view-model redo history takes priority; only when it is empty
                    // does the click fall through to the drawing view's own stroke redo.
                    if (!activity.getViewModel().redoHistory.isEmpty()) {
                        EditPhotoViewModel viewModel = activity.getViewModel();
                        String sessionId = viewModel.sessionId;
                        String imageId = viewModel.imageId;
                        new Bundle();
                        Bundle bundle = new Bundle();
                        // Null ids are logged as empty strings, so both event parameters are
                        // always present.
                        bundle.putString("session_id", sessionId == null ? "" : sessionId);
                        bundle.putString("image_id", imageId == null ? "" : imageId);
                        if (AnalyticsKt.ANALYTICS == null) {
                            synchronized (AnalyticsKt.LOCK) {
                                if (AnalyticsKt.ANALYTICS == null) {
                                    FirebaseApp app = FirebaseApp.getInstance();
                                    app.checkNotDeleted();
                                    AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                                }
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                        Intrinsics.checkNotNull(analytics);
                        analytics.logEvent("EDITOR_CLICK_REDO", bundle);
                        // redoHistory is checked again just before launching. The redo runs on the
                        // background dispatcher within the scope obtained for the view model.
                        if (!viewModel.redoHistory.isEmpty()) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    new RedoAction(viewModel, null));
                        }
                    } else {
                        // Without a pending edit to redo, redo the last undone stroke on the drawing view.
                        EditPhotoBinding binding = activity.binding;
                        // Nothing happens when drawing is disabled or there is no undone stroke to
                        // restore.
                        if (binding.editPad.isDrawingEnabled()) {
                            EditPhotoBinding currentBinding = activity.binding;
                            ManualEraseBinding drawingBinding = currentBinding.editPad.binding;
                            SnapDrawingView drawingView = (SnapDrawingView) drawingBinding.drawingView;
                            if (!drawingView.redoPaths.isEmpty()) {
                                // pop takes the most recently undone stroke, so repeated clicks
                                // restore strokes in the reverse of the order they were undone;
                                // invalidate redraws the view, and onPathsChanged, if set, lets
                                // its owner react.
                                drawingView.paths.add(drawingView.redoPaths.pop());
                                drawingView.invalidate();
                                Function0<Unit> callback = drawingView.onPathsChanged;
                                if (callback != null) {
                                    callback.invoke();
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Any code other than 0, 1 or 2 lands here, so the target must then be a
                    // HomeActivity.
                    Activity activity = (HomeActivity) target;
                    activity.startActivity(new Intent(activity, SettingActivity.class));
                    return;
                }
        }
    }
}
