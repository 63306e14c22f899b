/*
 * Routes clicks from several screens through one listener class. The constructor stores an owner
 * and a type code. onClick switches on type, casts owner to that branch's screen class and runs
 * its action. Each action combines an analytics event with a dismiss, a callback, a model choice
 * or a navigation. Before logging, each analytics branch lazily creates the shared
 * AnalyticsKt.ANALYTICS under AnalyticsKt.LOCK.
 */
package app.remove.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.fragment.app.DialogFragment;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.FirebaseApp;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;

import androidx.core.os.BundleKt;


import render.RenderTypeSheet;

import render.RenderType;

import app.enhance.ui.EnhanceImageViewModel;

import databinding.EnhanceImageBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

/**
 * type picks the branch and owner must match it: 0 is ExitAppDialogFragment, 1 is RenderTypeSheet,
 * 2 is EnhanceImageActivity (model choice), 4 is PermissionDialog (cancel), 5 is
 * EnhanceImageActivity (model tutorial spotlight), 6 is ImagePickerActivity (back), and every other
 * value is SettingActivity. A mismatch throws ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Set once at construction, it picks the switch branch on every click.
     */
    public final int type;
    /**
     * Held as Object and cast inside each branch, so one class can serve owners of unrelated
     * types.
     */
    public final Object owner;

    public MultiActionClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ExitAppDialogFragment exitAppDialogFragment = (ExitAppDialogFragment) owner;
                // The owner is null-checked after the cast, so a null owner fails here before
                // dismiss().
                Intrinsics.checkNotNullParameter(exitAppDialogFragment, "this$0");
                exitAppDialogFragment.dismiss();
                // onDismiss is optional. It runs after dismiss() and is skipped when null.
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = exitAppDialogFragment.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 1: {
                RenderTypeSheet renderTypeSheet = (RenderTypeSheet) owner;
                Intrinsics.checkNotNullParameter(renderTypeSheet, "this$0");
                // The render type is stored in the sheet's view model before the callback runs, so
                // onTypeSelected can read the new choice.
                renderTypeSheet.getViewModel().setRenderType(RenderType.FAST_RENDER);
                kotlin.jvm.functions.Function0<kotlin.Unit> function02 = renderTypeSheet.onTypeSelected;
                if (function02 != null) {
                    function02.invoke();
                }
                // The event carries a single parameter, quality=simple, which bundleOf turns into
                // a Bundle.
                Pair<String, String> pair = new Pair<>("quality", "simple");
                Bundle bundle = BundleKt.bundleOf(pair);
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
                firebaseAnalytics.a.c(null, "ANIME_QUALITY_SELECTOR_SELECT_QUALITY", bundle, false, true, null);
                // dismiss() runs last, after the callback and the event.
                renderTypeSheet.dismiss();
                return;
            }
            case 2: {
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) owner;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                EnhanceImageBinding enhanceImageBinding = enhanceImageActivity.binding;
                // The activity's binding must already be set, or checkNotNull throws here.
                Intrinsics.checkNotNull(enhanceImageBinding);
                int i4 = 4;
                // The model is 4 when btnModel3 is enabled and 2 otherwise. With btnModel3
                // disabled, i4 drops from 4 to 2 and selectModel receives 2.
                if (!enhanceImageBinding.btnModel3.isEnabled()) {
                    i4 = 2;
                }
                EnhanceImageViewModel.selectModel(enhanceImageActivity.getViewModel(), i4, false, 2);
                return;
            }
            // PermissionDialog (4), EnhanceImageActivity spotlight (5) and ImagePickerActivity (6).
            case 4:
                {
                    // After the cast to PermissionDialog, only dismiss() is needed, so the value
                    // is held as a DialogFragment.
                    DialogFragment dialog = (PermissionDialog) owner;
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
                    // This branch calls logEvent with an empty bundle, then closes the dialog.
                    analytics.logEvent("POPUP_PERMISSION_CLICK_CANCEL", bundle);
                    dialog.dismiss();
                    return;
                }
            case 5:
                {
                    EnhanceImageActivity activity = (EnhanceImageActivity) owner;
                    EnhanceImageBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    // performClick runs whatever listener btnModel2 has, as if the user tapped it.
                    // This happens before the event is logged and the tutorial is hidden.
                    binding.btnModel2.performClick();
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
                    analytics.logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle);
                    // hideTutorial runs last, after the simulated click and the event.
                    activity.hideTutorial();
                    return;
                }
            case 6:
                {
                    ImagePickerActivity activity = (ImagePickerActivity) owner;
                    // Case 6 hands the click to the activity's back
                    // handling.
                    activity.onBackPressed();
                    return;
                }
            default: {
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
                firebaseAnalytics2.a.c(null, "SETTING_CLICK_TOS", bundle2, false, true, null);
                // The URL comes from a string resource and is opened with ACTION_VIEW, so any
                // installed handler can take it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(settingActivity.getString(R.string.terms_of_service_url)));
                // If startActivity throws, for example when no app handles the intent, the
                // exception is dropped. The tap then shows nothing, although the event was already
                // logged.
                try {
                    settingActivity.startActivity(intent);
                } catch (Exception unused) {
                }
                break;
            }
        }
    }
}
