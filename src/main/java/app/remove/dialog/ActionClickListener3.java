package app.remove.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import fa.p0_2;

import gd.d_2;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

/**
 * One listener class shared by several screens. type picks the branch, and owner must match it: 0
 * is ExitAppDialogFragment, 1 is EnhanceImageActivity, and any other value is SettingActivity. A
 * mismatch throws ClassCastException.
 */
public final class ActionClickListener3 implements View.OnClickListener {

    public final int type;
    public final Object owner;

    public ActionClickListener3(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ExitAppDialogFragment exitAppDialogFragment = (ExitAppDialogFragment) owner;
                int i = ExitAppDialogFragment.DEFAULT_ID;
                p0_2.f(exitAppDialogFragment, "this$0");
                exitAppDialogFragment.dismiss();
                return;
            }
            case 1: {
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) owner;
                int i2 = EnhanceImageActivity.DEFAULT_ID;
                p0_2.f(enhanceImageActivity, "this$0");
                // The tutorial is dismissed before the event is logged, so a failure while logging
                // still leaves it dismissed.
                enhanceImageActivity.dismissTutorial();
                Bundle bundle = new Bundle();
                // Double-checked creation of the shared FirebaseAnalytics instance. The outer
                // check skips the lock once the instance is set. The inner check stops two threads
                // that both saw null from creating it twice.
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
                firebaseAnalytics.a.c(null, "TUTORIAL_VIEW_BEFORE_AFTER_CLICK_DISMISS", bundle, false, true, null);
                return;
            }
            default: {
                SettingActivity settingActivity = (SettingActivity) owner;
                int i3 = SettingActivity.INITIAL_STATE;
                p0_2.f(settingActivity, "this$0");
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
                firebaseAnalytics2.a.c(null, "SETTING_CLICK_FAQ", bundle2, false, true, null);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(settingActivity.getString(R.string.faq_url)));
                // Any exception from startActivity is swallowed, including the case where no app
                // handles the VIEW intent, so the tap then does nothing.
                try {
                    settingActivity.startActivity(intent);
                } catch (Exception unused) {
                }
                break;
            }
        }
    }
}
