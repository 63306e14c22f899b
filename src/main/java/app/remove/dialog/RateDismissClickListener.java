/*
 * Handles three click actions chosen by an integer code, each casting the stored target to its
 * expected type. Code 0 logs a close event and dismisses a rating dialog, and code 1 forwards to
 * an effect screen's back handling. Any other code logs a dismiss event and hides the tutorial on
 * the enhance screen. Both logging branches obtain the shared FirebaseAnalytics instance through
 * the same lazy, locked setup.
 */
package app.remove.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.FirebaseApp;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

public final class RateDismissClickListener implements View.OnClickListener {
    /**
     * Chooses the branch; any value other than 0 or 1 takes the default branch, which expects an
     * EnhanceImageActivity.
     */
    public final int action;
    public final Object target;

    public RateDismissClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // The event is logged before dismiss, so the close is recorded within the same
                    // click that removes the dialog.
                    DialogFragment dialog = (RatingDialogFragment) target;
                    Bundle bundle = new Bundle();
                    if (AnalyticsKt.ANALYTICS == null) {
                        synchronized (AnalyticsKt.LOCK) {
                            if (AnalyticsKt.ANALYTICS == null) {
                                FirebaseApp app = FirebaseApp.getInstance();
                                app.checkNotDeleted();
                                AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                            }
                        }
                    }
                    // checkNotNull throws a NullPointerException if the instance is still unset
                    // after the locked setup.
                    FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("POPUP_RATE_APP_CLICK_CLOSE", bundle);
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    EffectSelectionActivity activity = (EffectSelectionActivity) target;
                    // Unlike the other two branches, this one logs no event.
                    activity.onBackPressed();
                    return;
                }
            default:
                {
                    EnhanceImageActivity activity = (EnhanceImageActivity) target;
                    Bundle bundle = new Bundle();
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
                    analytics.logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_DISMISS", bundle);
                    // hideTutorial runs only after logging succeeds, so an exception from Firebase
                    // setup leaves the tutorial showing.
                    activity.hideTutorial();
                    return;
                }
        }
    }
}
