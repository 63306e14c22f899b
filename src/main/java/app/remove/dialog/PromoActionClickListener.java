/*
 * Dispatches clicks for several unrelated screens from one listener class. The constructor takes
 * an owner and a type, and onClick casts owner according to type. Type 0 is the
 * DownloadLimitDialog watch-ads button, 1 closes DeveloperActivity, 2 is the EnhanceImageActivity
 * tutorial spotlight, and 3 hides the ImagePickerActivity album. Any other value is the
 * SettingActivity premium banner. An owner of the wrong class throws ClassCastException only when
 * the view is clicked.
 */
package app.remove.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;

import databinding.EnhanceImageBinding;

import ixvelio.app.remove.screen.developer.DeveloperActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class PromoActionClickListener implements View.OnClickListener {

    /**
     * Values above 3 and negative values all reach the default SettingActivity branch.
     */
    public final int type;
    /**
     * It is cast only inside onClick, so a mismatched owner is not caught at construction.
     */
    public final Object owner;

    public PromoActionClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                DownloadLimitDialog downloadLimitDialog = (DownloadLimitDialog) owner;
                Intrinsics.checkNotNullParameter(downloadLimitDialog, "this$0");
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
                // The event is logged before the dialog is dismissed and before the callback runs.
                firebaseAnalytics.a.c(null, "POPUP_LIMIT_DOWNLOAD_CLICK_WATCH_ADS", bundle, false, true, null);
                // The dialog's dismiss() runs before onWatchAdsClick. The callback is optional and
                // skipped when null.
                downloadLimitDialog.dismiss();
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = downloadLimitDialog.onWatchAdsClick;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 1: {
                Activity developerActivity = (DeveloperActivity) owner;
                Intrinsics.checkNotNullParameter(developerActivity, "this$0");
                // finish() closes the developer screen, and this branch logs no event.
                developerActivity.finish();
                return;
            }
            case 2: {
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) owner;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                EnhanceImageBinding enhanceImageBinding = enhanceImageActivity.binding;
                Intrinsics.checkNotNull(enhanceImageBinding);
                // This simulates a tap on btnModel3 so that button's own listener handles the
                // choice. MultiActionClickListener type 5 does the same with btnModel2 and logs
                // the same spotlight event.
                enhanceImageBinding.btnModel3.performClick();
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
                firebaseAnalytics2.a.c(null, "TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle2, false, true, null);
                // hideTutorial comes last, after the simulated click and the logged event.
                enhanceImageActivity.hideTutorial();
                return;
            }
            case 3: {
                ImagePickerActivity activity = (ImagePickerActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Passes false to setAlbumVisible, and this branch logs no event.
                activity.setAlbumVisible(false);
                return;
            }
            default: {
                SettingActivity settingActivity = (SettingActivity) owner;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // This explicit intent opens PremiumPlanActivity and tags the launch with
                // source=setting_premium_banner.
                Intent intent2 = new Intent(settingActivity, PremiumPlanActivity.class);
                intent2.putExtra("source", "setting_premium_banner");
                settingActivity.startActivity(intent2);
                return;
            }
        }
    }
}
