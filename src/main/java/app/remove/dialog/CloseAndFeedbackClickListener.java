/*
 * Implements three unrelated click actions in one listener class, chosen by type at each click:
 * closing the download-limit dialog, moving the enhance tutorial on to the models step, and
 * starting a feedback email from settings. Every branch first makes sure the FirebaseAnalytics
 * instance shared in AnalyticsKt.ANALYTICS exists, guarded by AnalyticsKt.LOCK. It then hands that
 * instance an event name with an empty bundle before acting.
 */
package app.remove.dialog;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;

import util.ContextExtKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

/**
 * type picks the branch and owner must match it: 0 is DownloadLimitDialog, 1 is
 * EnhanceImageActivity, and every other value is SettingActivity. A mismatch throws
 * ClassCastException.
 */
public final class CloseAndFeedbackClickListener implements View.OnClickListener {

    /**
     * Set once and read on each click, so one instance always takes the same branch.
     */
    public final int type;
    /**
     * Held as Object and cast only when clicked, so a wrong owner fails at the first click, not at
     * construction.
     */
    public final Object owner;

    public CloseAndFeedbackClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                DownloadLimitDialog downloadLimitDialog = (DownloadLimitDialog) owner;
                // Intrinsics.checkNotNullParameter makes a null owner fail here, before any event
                // is sent.
                Intrinsics.checkNotNullParameter(downloadLimitDialog, "this$0");
                // The bundle stays empty, so the event carries no parameters.
                Bundle bundle = new Bundle();
                // Double-checked creation of the shared FirebaseAnalytics instance. The second
                // null check inside the lock prevents creating it twice.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                // ANALYTICS is read into a local once, so this click uses a single instance
                // throughout.
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(firebaseAnalytics);
                // The close event is logged before dismiss(), so it is recorded even if closing fails.
                firebaseAnalytics.a.c(null, "POPUP_LIMIT_DOWNLOAD_CLICK_CLOSE", bundle, false, true, null);
                downloadLimitDialog.dismiss();
                return;
            }
            case 1: {
                // Type 1 needs an EnhanceImageActivity owner; any other owner fails this cast
                // before the event is sent.
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) owner;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                Bundle bundle2 = new Bundle();
                // Same double-checked creation as in the first branch; whichever listener or
                // branch runs first creates the instance for all of them.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp firebaseApp2 = FirebaseApp.getInstance();
                            firebaseApp2.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp2.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(firebaseAnalytics2);
                // The event is logged before the next tutorial step is shown.
                firebaseAnalytics2.a.c(null, "TUTORIAL_VIEW_BEFORE_AFTER_CLICK_BUTTON", bundle2, false, true, null);
                enhanceImageActivity.showModelsTutorial();
                return;
            }
            // Reached for any type other than 0 and 1, e.g. 2 or -1.
            default: {
                SettingActivity settingActivity = (SettingActivity) owner;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bundle bundle3 = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp firebaseApp3 = FirebaseApp.getInstance();
                            firebaseApp3.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp3.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics3 = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(firebaseAnalytics3);
                // The event is handed over before the email is prepared.
                firebaseAnalytics3.a.c(null, "SETTING_CLICK_FEEDBACK", bundle3, false, true, null);
                // The format argument is a fixed version string written into this line. It does
                // not follow the build version by itself.
                String subject = settingActivity.getString(R.string.rating_email_subject, "3.4.0");
                // The string is only the failure message; the check throws if getString returned
                // null.
                Intrinsics.checkNotNullExpressionValue(subject, "getString(R.string.ratin\u2026BuildConfig.VERSION_NAME)");
                // The activity is the context. The recipient address and the subject are passed as
                // they are.
                ContextExtKt.sendEmail(settingActivity, "support@app.example", subject);
                return;
            }
        }
    }
}
