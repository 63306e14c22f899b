/*
 * Implements three click actions in one listener class, chosen by type: closing the exit dialog,
 * dismissing the enhance tutorial, and opening the FAQ page from settings. The last two hand an
 * event name with an empty bundle to the FirebaseAnalytics instance shared through
 * AnalyticsKt.ANALYTICS, which is created under AnalyticsKt.LOCK on first use. The exit branch
 * sends no event.
 */
package app.remove.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

/**
 * One listener class shared by several screens. type picks the branch, and owner must match it: 0
 * is ExitAppDialogFragment, 1 is EnhanceImageActivity, and any other value is SettingActivity. A
 * mismatch throws ClassCastException.
 */
public final class DismissAndFaqClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int type;
    /**
     * Cast to the branch's type on every click, so a mismatch shows up only when the view is
     * tapped.
     */
    public final Object owner;

    public DismissAndFaqClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ExitAppDialogFragment exitAppDialogFragment = (ExitAppDialogFragment) owner;
                Intrinsics.checkNotNullParameter(exitAppDialogFragment, "this$0");
                // The exit branch only dismisses: there is no analytics call and no instance
                // creation.
                exitAppDialogFragment.dismiss();
                return;
            }
            case 1: {
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) owner;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                // The tutorial is dismissed before the event is logged, so a failure while logging
                // still leaves it dismissed.
                enhanceImageActivity.hideTutorial();
                Bundle bundle = new Bundle();
                // Double-checked creation of the shared FirebaseAnalytics instance. The outer
                // check skips the lock once the instance is set. The inner check stops two threads
                // that both saw null from creating it twice.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                // Read after the locked block, which has set it on this click or an earlier one.
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.a.c(null, "TUTORIAL_VIEW_BEFORE_AFTER_CLICK_DISMISS", bundle, false, true, null);
                return;
            }
            default: {
                // Any type other than 0 and 1 lands here and needs a SettingActivity owner.
                SettingActivity settingActivity = (SettingActivity) owner;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bundle bundle2 = new Bundle();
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
                // The event is handed over before the page is opened, so it is sent even when no
                // app can show the page.
                firebaseAnalytics2.a.c(null, "SETTING_CLICK_FAQ", bundle2, false, true, null);
                // The VIEW intent carries the FAQ url from the string resources, and the system
                // picks the app that opens it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(settingActivity.getString(R.string.faq_url)));
                // Any exception from startActivity is swallowed, including the case where no app
                // handles the VIEW intent, so the tap then does nothing.
                try {
                    settingActivity.startActivity(intent);
                } catch (Exception unused) {
                }
                // break ends the switch, just as the return statements of the other branches do.
                break;
            }
        }
    }
}
