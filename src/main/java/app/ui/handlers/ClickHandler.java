/*
 * Dispatches a click to one of seven actions chosen by the type given at construction, acting on
 * the target object that type expects. Type 0 resets text-track choices on a Media3 player and
 * closes its settings window. Types 1 to 5 act on a detected-objects view, an enhance-download
 * dialog, an action dialog, a QuaroVikActivity screen and the photo editor. Every other value
 * opens the premium plan screen from the home screen. Several branches get the shared
 * FirebaseAnalytics instance through the same double-checked lock on AnalyticsKt.LOCK before
 * handing it an event name and bundle.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import databinding.TutorialBinding;

import dialog.ActionDialogFragment;
import app.remove.dialog.DownloadEnhanceImageDialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Player;

import app.ui.util.FileUriHelper;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.customview.DetectedObjectsView;
import ixvelio.app.remove.network.model.ObjectType;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import kotlin.Pair;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 5, negatives included, falls to the
     * home-screen branch.
     */
    public final int type;

    /**
     * Must be an instance of the class the chosen branch casts to, or the cast throws
     * ClassCastException on click.
     */
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                androidx.media3.ui.PlayerControlView.TextTrackSelectionAdapter handler = (androidx.media3.ui.PlayerControlView.TextTrackSelectionAdapter) target;
                        Player player = handler.this$0$.player;
                        // When the player is null nothing changes and the settings window stays
                        // open.
                        if (player != null) {
                            TrackSelectionParameters params = player.getTrackSelectionParameters();
                            // Clearing overrides of track type 3, the text type in Media3, on a
                            // builder made from the current parameters keeps all other settings.
                            // The value -3 has every bit set except the bit of value 2, so that is
                            // the only text selection flag not ignored.
                            handler.this$0$.player.setTrackSelectionParameters(params.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(-3).build());
                            handler.this$0$.settingsWindow.dismiss();
                        }
                        break;

            case 1:
                DetectedObjectsView detectedObjectsView = (DetectedObjectsView) target;
                        // Throws before any work if target is null; the other branches with the
                        // same check behave alike.
                        Intrinsics.checkNotNullParameter(detectedObjectsView, "this$0");
                        // A click while the person filter is already selected does nothing.
                        // Otherwise onTypeChanged, if set, runs before setFilter, so it still sees
                        // the previous selectedType.
                        if (detectedObjectsView.selectedType != ObjectType.person) {
                            kotlin.jvm.functions.Function0<kotlin.Unit> typeChangedCallback = detectedObjectsView.onTypeChanged;
                            if (typeChangedCallback != null) {
                                typeChangedCallback.invoke();
                            }
                            detectedObjectsView.setFilter(ObjectType.person);
                        }
                        break;

            case 2:
                {
                DownloadEnhanceImageDialog dialog = (DownloadEnhanceImageDialog) target;
                        Intrinsics.checkNotNullParameter(dialog, "this$0");
                        Bundle bundle = new Bundle();
                        // The event carries a single entry, tier = pro, copied into a fresh Bundle
                        // through putAll.
                        bundle.putAll(BundleKt.bundleOf(new Pair<>("tier", "pro")));
                        // Lazily creates the shared FirebaseAnalytics instance.
                        if (AnalyticsKt.ANALYTICS == null) {
                            synchronized (AnalyticsKt.LOCK) {
                                // This second check, inside the lock, stops two threads that both
                                // saw null from each creating an instance. The outer check skips
                                // the lock once the field is set.
                                if (AnalyticsKt.ANALYTICS == null) {
                                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                                    firebaseApp.checkNotDeleted();
                                    AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                                }
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                        Intrinsics.checkNotNull(analytics);
                        // The event is sent before the listener hears of the choice, and the
                        // listener call is skipped when no listener is set.
                        analytics.a.c(null, "POPUP_ENHANCE_SELECT_TIER_TAP", bundle, false, true, null);
                        final DownloadEnhanceImageDialog.SelectionListener selectionListener = dialog.listener;
                        if (selectionListener != null) {
                            selectionListener.onHighTierSelected();
                        }
                        dialog.getBinding();
                        break;
                }

            case 3:
                ActionDialogFragment dialogFragment = (ActionDialogFragment) target;
                        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                        kotlin.jvm.functions.Function0<kotlin.Unit> confirmCallback = dialogFragment.onConfirm;
                        if (confirmCallback != null) {
                            confirmCallback.invoke();
                        }
                        break;

            case 4:
                QuaroVikActivity animeActivity = (QuaroVikActivity) target;
                        Intrinsics.checkNotNullParameter(animeActivity, "this$0");
                        animeActivity.getViewModel().onActionClicked();
                        break;

            case 5:
                EditPhotoActivity editActivity = (EditPhotoActivity) target;
                        Intrinsics.checkNotNullParameter(editActivity, "this$0");
                        TutorialBinding tutorialBinding = editActivity.tutorialBinding;
                        Boolean aiTutorialVisible;
                        View aiTutorialView;
                        // aiTutorialVisible is true when the AI tutorial view is VISIBLE (0) and
                        // false for INVISIBLE or GONE. It is null when the binding or that view is
                        // absent.
                        if (tutorialBinding != null && (aiTutorialView = tutorialBinding.tutorialDetectAI) != null) {
                            aiTutorialVisible = aiTutorialView.getVisibility() == 0;
                        } else {
                            aiTutorialVisible = null;
                        }
                        // When FileUriHelper.isTrue returns true for that Boolean the auto-AI path
                        // runs, otherwise the brush path.
                        if (FileUriHelper.isTrue(aiTutorialVisible)) {
                            Context context = IxveLioApplication.instance;
                            // An unset application instance throws here, so neither the preference
                            // nor the event is written; the throw null after it is never reached.
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                            // Mode 0 is private. apply() updates the in-memory preferences at once
                            // and writes to disk in the background, so onAutoAiSelected runs
                            // without waiting for the write.
                            context.getSharedPreferences("snap_edit", 0).edit().putBoolean("SHOWN_AI_TUTORIAL", true)
                                    .apply();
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
                            FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                            Intrinsics.checkNotNull(analytics);
                            analytics.a.c(null, "TUTORIAL_VIEW_AUTO_AI_CLICK_BUTTON", bundle, false, true, null);
                            // The event is sent before the editor switches to auto AI; both
                            // tutorial events carry an empty bundle.
                            editActivity.onAutoAiSelected();
                        } else {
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
                            FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                            Intrinsics.checkNotNull(analytics);
                            analytics.a.c(null, "TUTORIAL_VIEW_BRUSH_CLICK_BUTTON", bundle, false, true, null);
                            // Unlike the auto-AI path, this path leaves SHOWN_AI_TUTORIAL
                            // untouched.
                            editActivity.onBrushSelected();
                        }
                        break;

            default:

                HomeActivity homeActivity = (HomeActivity) target;
                        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                        // The source extra is home_pro_icon; the enhance screen sends
                        // select_enhance_quality under the same key.
                        Intent intent = new Intent(homeActivity, PremiumPlanActivity.class);
                        intent.putExtra("source", "home_pro_icon");
                        homeActivity.startActivity(intent);
                        break;
        }
    }
}
