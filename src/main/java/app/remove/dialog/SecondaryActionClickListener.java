package app.remove.dialog;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import fa.p0_2;

import gd.d_2;

import util.ContextExtKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

/**
 * type picks the branch and owner must match it: 0 is DownloadLimitDialog, 1 is
 * EnhanceImageActivity, and every other value is SettingActivity. A mismatch throws
 * ClassCastException.
 */
public final class SecondaryActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;

    public SecondaryActionClickListener(Object owner, int type) {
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
                // Double-checked creation of the shared FirebaseAnalytics instance. The second
                // null check inside the lock prevents creating it twice.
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
                // The close event is logged before dismiss(), so it is recorded even if closing fails.
                firebaseAnalytics.a.c(null, "POPUP_LIMIT_DOWNLOAD_CLICK_CLOSE", bundle, false, true, null);
                downloadLimitDialog.dismiss();
                return;
            }
            case 1: {
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) owner;
                int i2 = EnhanceImageActivity.DEFAULT_ID;
                p0_2.f(enhanceImageActivity, "this$0");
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
                // The event is logged before the next tutorial step is shown.
                firebaseAnalytics2.a.c(null, "TUTORIAL_VIEW_BEFORE_AFTER_CLICK_BUTTON", bundle2, false, true, null);
                enhanceImageActivity.showNextTutorial();
                return;
            }
            default: {
                SettingActivity settingActivity = (SettingActivity) owner;
                int i3 = SettingActivity.INITIAL_STATE;
                p0_2.f(settingActivity, "this$0");
                Bundle bundle3 = new Bundle();
                if (md.a_2.a == null) {
                    synchronized (md.a_2.b) {
                        if (md.a_2.a == null) {
                            d_2 firebaseApp3 = d_2.b();
                            firebaseApp3.a();
                            md.a_2.a = FirebaseAnalytics.getInstance(firebaseApp3.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics3 = md.a_2.a;
                p0_2.d(firebaseAnalytics3);
                firebaseAnalytics3.a.c(null, "SETTING_CLICK_FEEDBACK", bundle3, false, true, null);
                // The format argument is a fixed version string written into this line. It does
                // not follow the build version by itself.
                String subject = settingActivity.getString(R.string.rating_email_subject, "3.4.0");
                p0_2.e(subject, "getString(R.string.ratin\u2026BuildConfig.VERSION_NAME)");
                // The activity is the context. The recipient address and the subject are passed as
                // they are.
                ContextExtKt.sendEmail(settingActivity, "support@app.example", subject);
                return;
            }
        }
    }
}
