package app.remove.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import fa.p0_2;

import gd.d_2;

import databinding.EnhanceImageBinding;

import ixvelio.app.remove.screen.developer.DeveloperActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

/**
 * type picks the branch and owner must match it: 0 is DownloadLimitDialog, 1 is DeveloperActivity,
 * 2 is EnhanceImageActivity, 3 is ImagePickerActivity, and every other value is SettingActivity. A
 * mismatch throws ClassCastException.
 */
public final class PromoActionClickListener implements View.OnClickListener {

    public final int type;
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
                int i = DownloadLimitDialog.DEFAULT_CODE;
                p0_2.f(downloadLimitDialog, "this$0");
                Bundle bundle = new Bundle();
                if (md.a_2.a == null) {
                    synchronized (md.a_2.b) {
                        if (md.a_2.a == null) {
                            d_2 firebaseApp = d_2.b();
                            firebaseApp.a();
                            md.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = md.a_2.a;
                p0_2.d(firebaseAnalytics);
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
                int i2 = DeveloperActivity.DEFAULT_ID;
                p0_2.f(developerActivity, "this$0");
                developerActivity.finish();
                return;
            }
            case 2: {
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) owner;
                int i3 = EnhanceImageActivity.DEFAULT_ID;
                p0_2.f(enhanceImageActivity, "this$0");
                EnhanceImageBinding enhanceImageBinding = enhanceImageActivity.binding;
                p0_2.d(enhanceImageBinding);
                // Tapping the spotlight forwards to modelSelectorButton, so that button's own
                // listener runs first. The event is logged and the tutorial dismissed afterwards.
                enhanceImageBinding.modelSelectorButton.performClick();
                Bundle bundle2 = new Bundle();
                if (md.a_2.a == null) {
                    synchronized (md.a_2.b) {
                        if (md.a_2.a == null) {
                            d_2 firebaseApp2 = d_2.b();
                            firebaseApp2.a();
                            md.a_2.a = FirebaseAnalytics.getInstance(firebaseApp2.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics2 = md.a_2.a;
                p0_2.d(firebaseAnalytics2);
                firebaseAnalytics2.a.c(null, "TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle2, false, true, null);
                enhanceImageActivity.dismissTutorial();
                return;
            }
            case 3: {
                ImagePickerActivity activity = (ImagePickerActivity) owner;
                int i4 = ImagePickerActivity.defaultFlag;
                p0_2.f(activity, "this$0");
                // Only hides the album view. Nothing is logged here.
                activity.setAlbumVisible(false);
                return;
            }
            default: {
                SettingActivity settingActivity = (SettingActivity) owner;
                int i5 = SettingActivity.INITIAL_STATE;
                p0_2.f(settingActivity, "this$0");
                // The source extra is always setting_premium_banner for this entry point. Unlike
                // the URL branches, this startActivity is not wrapped in try/catch, and the intent
                // names an explicit class.
                Intent intent2 = new Intent(settingActivity, PremiumPlanActivity.class);
                intent2.putExtra("source", "setting_premium_banner");
                settingActivity.startActivity(intent2);
                return;
            }
        }
    }
}
