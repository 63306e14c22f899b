/*
 * Click listener whose type code picks one of four actions on four screen classes: one star on a
 * rating dialog, dismissing the anime style picker tutorial, the editor's undo button and the home
 * screen's add-photo button. The undo path chooses between two histories. When manual erase mode
 * is on, it undoes strokes in the erase view. Otherwise it undoes the view model's edit history on
 * a background coroutine. Analytics come from the shared FirebaseAnalytics instance, created on
 * first use under a lock.
 */
package app.remove.dialog;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import databinding.ManualEraseBinding;

import databinding.EditPhotoBinding;

import editor.callbacks.EditPhotoViewModel;
import editor.callbacks.UndoTask;

import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.home.HomeActivity;

import androidx.lifecycle.ViewModelKt;

public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own cases; any other value runs the home-screen branch.
     */
    public final int type;
    public final Object view;

    public ScreenClickListener(Object obj, int i) {
        this.type = i;
        this.view = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((RatingDialogFragment) this.view).updateStars(1);
                return;
            case 1: {
                ((EffectSelectionActivity) this.view).getViewModel().markTutorialShown();
                Bundle bundle = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.a.c(null, "TUTORIAL_VIEW_ANIME_STYLE_PICKER_CLICK_DISMISS", bundle, false, true, null);
                return;
            }
            case 2: {
                EditPhotoActivity editPhotoActivity = (EditPhotoActivity) this.view;
                Intrinsics.checkNotNullParameter(editPhotoActivity, "this$0");
                EditPhotoBinding binding = editPhotoActivity.binding;
                // binding is a late-initialised field; reading it before the activity sets it
                // throws UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // In manual erase mode, undo acts only on drawn strokes and returns without
                // touching the view model's history.
                if (binding.editPad.isManualEraseMode()) {
                    EditPhotoBinding binding2 = editPhotoActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ManualEraseBinding manualEraseBinding = binding2.editPad.binding;
                    if (manualEraseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SnapDrawingView drawingView = (SnapDrawingView) manualEraseBinding.drawingView;
                    // Move the last drawn path to the undone list.
                    if (!drawingView.paths.isEmpty()) {
                        // pop removes the most recent stroke; invalidate then redraws the view
                        // without it, and onPathsChanged lets a listener react to the new path
                        // count.
                        drawingView.undonePaths.add(drawingView.paths.pop());
                        drawingView.invalidate();
                        kotlin.jvm.functions.Function0<kotlin.Unit> callback = drawingView.onPathsChanged;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                    // With no strokes the click does nothing, and no analytics event is sent
                    // either.
                    return;
                }
                // Without edits the undo click is ignored and no event is logged.
                if (editPhotoActivity.getViewModel().hasEdits()) {
                    EditPhotoViewModel viewModel = editPhotoActivity.getViewModel();
                    String sessionId = viewModel.sessionId;
                    String imageId = viewModel.imageId;
                    new Bundle();
                    Bundle bundle = new Bundle();
                    // Null IDs are logged as empty strings.
                    bundle.putString("session_id", sessionId == null ? "" : sessionId);
                    bundle.putString("image_id", imageId == null ? "" : imageId);
                    if (AnalyticsKt.ANALYTICS == null) {
                        synchronized (AnalyticsKt.LOCK) {
                            if (AnalyticsKt.ANALYTICS == null) {
                                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                                firebaseApp.checkNotDeleted();
                                AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                            }
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                    Intrinsics.checkNotNull(firebaseAnalytics);
                    firebaseAnalytics.a.c(null, "EDITOR_CLICK_UNDO", bundle, false, true, null);
                    // The event is logged even when editHistory is empty, but UndoTask starts only
                    // when there is a step to undo. It runs on the IO dispatcher in
                    // viewModelScope, so it is cancelled when the view model is cleared.
                    if (!viewModel.editHistory.isEmpty()) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UndoTask(viewModel, null));
                    }
                }
                return;
            }
            default: {
                ((HomeActivity) this.view).requestStoragePermission();
                Bundle bundle = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.a.c(null, "HOMEPAGE_CLICK_ADD_PHOTO", bundle, false, true, null);
                return;
            }
        }
    }
}
