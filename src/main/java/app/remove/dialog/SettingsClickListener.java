/*
 * Handles two click actions by integer code: code 0 serves the permission dialog's go-to-settings
 * button, and any other code serves the enhance screen's tutorial button. Each branch logs an
 * analytics event through the shared, lazily created FirebaseAnalytics instance before it acts on
 * the target.
 */
package app.remove.dialog;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.FirebaseApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 expects a PermissionDialog target, and every other value expects an EnhanceImageActivity;
     * a mismatched target fails the cast.
     */
    public final int action;
    public final Object target;

    public SettingsClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    PermissionDialog dialog = (PermissionDialog) target;
                    Bundle bundle = new Bundle();
                    // The shared analytics instance is created lazily under AnalyticsKt.LOCK.
                    // The second null check inside the lock stops a thread that was waiting from
                    // creating it again.
                    if (AnalyticsKt.ANALYTICS == null) {
                        synchronized (AnalyticsKt.LOCK) {
                            if (AnalyticsKt.ANALYTICS == null) {
                                // FirebaseApp.getInstance throws IllegalStateException when the
                                // default app was never initialized.
                                FirebaseApp app = FirebaseApp.getInstance();
                                app.checkNotDeleted();
                                AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                            }
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("POPUP_PERMISSION_CLICK_GO_SETTING", bundle);
                    // The dialog is dismissed before onGoSetting runs; the callback takes no
                    // arguments, so it must already hold whatever it needs from the caller.
                    dialog.dismiss();
                    // Read from the dialog at click time, so a callback assigned after the dialog
                    // was shown is still used; null means the click only logs and dismisses.
                    Function0<Unit> callback = dialog.onGoSetting;
                    if (callback != null) {
                        callback.invoke();
                    }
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
                    // Same tutorial-hiding action as the default branch of
                    // RateDismissClickListener, but logged under a different event name.
                    analytics.logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_BUTTON", bundle);
                    activity.hideTutorial();
                    return;
                }
        }
    }
}
