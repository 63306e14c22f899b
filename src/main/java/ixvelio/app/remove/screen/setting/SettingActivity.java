/*
 * Builds the settings screen. onCreate inflates the layout and looks up fourteen child views,
 * failing with the resource name of the first one it cannot find, then wraps them in a
 * SettingBinding kept in the binding field. Two coroutine blocks are started on the lifecycle
 * scope, and click listeners are attached to the rate, share, watermark, terms, FAQ, feedback and
 * back views. The watermark row and its divider are shown or hidden from remote config and a
 * suspend-call result, while the switch state comes from the snap_edit shared preferences.
 * Analytics events are sent on launch and on back press, and the view model is created lazily
 * through SettingViewModelProvider.
 */
package ixvelio.app.remove.screen.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;

import androidx.viewbinding.ViewBindings;

import databinding.SettingBinding;

import app.ui.util.FileUriHelper;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.remove.dialog.DismissAndFaqClickListener;
import app.remove.dialog.MultiActionClickListener;
import app.remove.dialog.CloseAndFeedbackClickListener;
import app.remove.dialog.SwitchClickListener;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.ui.handlers.BestLookAndWatermarkClickListener;

import config.AppConfig;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import app.enhance.CoroutineBridge;

import com.google.firebase.FirebaseApp;

import com.google.firebase.ktx.Firebase;

import app.remove.listener.OptionClickListener;

import settingflow.PremiumSectionBlock;
import settingflow.DiscountTagBlock;
import app.ui.WatermarkToggleListener;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.customview.UnlockProBannerView;
import ixvelio.app.remove.data.FetchConfig;

import kotlin.Lazy;

/**
 * All wiring happens in onCreate, so members that read binding depend on onCreate having
 * completed.
 */
public final class SettingActivity extends BaseActivity {

    /**
     * Stays null until onCreate has found every required child view, which is why each later read
     * re-checks it the way Kotlin lateinit does.
     */
    public SettingBinding binding;
    /**
     * With PUBLICATION mode, threads that first read this at the same time may each run the
     * provider, but all of them get the first value that was stored.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingViewModelProvider(this, null, null));

    /** The settings view model; creating it starts the discount check. */
    @Override
    public ViewModel getViewModel() {
        return (ViewModel) viewModel.getValue();
    }

    @Override
    public void onBackPressed() {
        // The event is given an empty Bundle, so it carries no parameters.
        Bundle bundle = new Bundle();
        // The event call runs before the dispatcher handles the back press, so it still happens
        // even if the activity finishes right after.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "SETTING_CLICK_BACK", bundle, false, true, null);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint({"HardwareIds", "SetTextI18n"})
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is inflated with no parent and is not attached, because setContentView attaches
        // it later, only after all lookups succeed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // i always holds the id of the lookup in progress, so if a lookup returns null, control
        // falls through to the exception at the end with that id; for example a missing layoutFaq
        // leaves i at R.id.layoutFaq.
        int i = R.id.bannerUnlockPro;
        UnlockProBannerView unlockProBannerView = (UnlockProBannerView) ViewBindings.findChildViewById(inflate, i);
        if (unlockProBannerView != null) {
            i = R.id.dividerWaterMark;
            View viewF = ViewBindings.findChildViewById(inflate, i);
            if (viewF != null) {
                i = R.id.ibBack;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, i);
                if (imageButton != null) {
                    i = R.id.layoutFaq;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                    if (linearLayout != null) {
                        i = R.id.layoutFeedback;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (linearLayout2 != null) {
                            i = R.id.layoutPremiumPlan;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                            if (linearLayout3 != null) {
                                i = R.id.layoutRate;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                if (linearLayout4 != null) {
                                    i = R.id.layoutShare;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (linearLayout5 != null) {
                                        i = R.id.layoutToS;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (linearLayout6 != null) {
                                            i = R.id.layoutWatermark;
                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (linearLayout7 != null) {
                                                i = R.id.switchWatermark;
                                                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, i);
                                                if (switchMaterial != null) {
                                                    i = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, i);
                                                    if (toolbar != null) {
                                                        i = R.id.tvAppVersion;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView != null) {
                                                            i = R.id.tvProTitle;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView2 != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null views, so the binding never holds a null
                                                                // child.
                                                                this.binding = new SettingBinding((ConstraintLayout) inflate, unlockProBannerView, viewF, imageButton, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, switchMaterial, toolbar, textView, textView2);
                                                                setContentView((ConstraintLayout) inflate);

                                                                // PremiumSectionBlock starts right away in the
                                                                // lifecycle scope and is cancelled when the activity
                                                                // is destroyed.
                                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumSectionBlock(this, null));
                                                                // launchWhenStarted runs DiscountTagBlock only while
                                                                // the activity is at least started and suspends it
                                                                // while the activity is stopped.
                                                                LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new DiscountTagBlock(this, null));

                                                                SettingBinding binding = this.binding;
                                                                // binding was assigned a new object just above, so
                                                                // in this flow this check and the ones like it below
                                                                // never throw.
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The same selector value 4 goes to the rate, share
                                                                // and watermark listeners, each of which also gets
                                                                // this activity.
                                                                int i2 = 4;
                                                                binding.layoutRate.setOnClickListener(new app.remove.dialog.SaveAndRateClickListener(this, i2));

                                                                SettingBinding binding2 = this.binding;
                                                                if (binding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding2.layoutShare.setOnClickListener(new SwitchClickListener(this, i2));

                                                                SettingBinding binding3 = this.binding;
                                                                if (binding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                View layoutWatermark = binding3.layoutWatermark;
                                                                Intrinsics.checkNotNullExpressionValue(layoutWatermark, "binding.layoutWatermark");
                                                                FetchConfig fetchConfig = AppConfig.INSTANCE.getFetchConfig();
                                                                // 0 is VISIBLE and 8 is GONE. The row is shown only
                                                                // when FileUriHelper.isTrue accepts the config's
                                                                // enable flag (null is passed when no config has
                                                                // been fetched) and the blocking launchSuspend call
                                                                // returns false; either condition failing hides it.
                                                                layoutWatermark.setVisibility(FileUriHelper.isTrue(fetchConfig != null ? fetchConfig.getEnableWaterMark() : null) && !((Boolean) CoroutineBridge.launchSuspend(null, null, 1, null)).booleanValue() ? 0 : 8);

                                                                SettingBinding binding4 = this.binding;
                                                                if (binding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                SwitchCompat switchWatermark = binding4.switchWatermark;
                                                                Context context = IxveLioApplication.instance;
                                                                if (context == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                                    throw null;
                                                                }
                                                                // Reads enable_watermark from the private snap_edit
                                                                // preferences and defaults to true, so a switch that
                                                                // has never been toggled shows as on.
                                                                switchWatermark.setChecked(context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("enable_watermark", true));

                                                                SettingBinding binding5 = this.binding;
                                                                if (binding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The listener is attached after setChecked, so
                                                                // setting the stored state above does not trigger
                                                                // WatermarkToggleListener.
                                                                binding5.switchWatermark.setOnCheckedChangeListener(WatermarkToggleListener.INSTANCE);

                                                                SettingBinding binding6 = this.binding;
                                                                if (binding6 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding6.layoutWatermark.setOnClickListener(new BestLookAndWatermarkClickListener(this, i2));

                                                                SettingBinding binding7 = this.binding;
                                                                if (binding7 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                View dividerWaterMark = binding7.dividerWaterMark;
                                                                Intrinsics.checkNotNullExpressionValue(dividerWaterMark, "binding.dividerWaterMark");
                                                                SettingBinding binding8 = this.binding;
                                                                if (binding8 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                View layoutWatermark2 = binding8.layoutWatermark;
                                                                Intrinsics.checkNotNullExpressionValue(layoutWatermark2, "binding.layoutWatermark");
                                                                // The divider copies the watermark row's visibility,
                                                                // so this must run after that visibility has been
                                                                // set; a GONE row also hides the divider.
                                                                dividerWaterMark.setVisibility(layoutWatermark2.getVisibility() == 0 ? 0 : 8);

                                                                SettingBinding binding9 = this.binding;
                                                                if (binding9 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding9.layoutToS.setOnClickListener(new MultiActionClickListener(this, 3));

                                                                SettingBinding binding10 = this.binding;
                                                                if (binding10 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding10.layoutFaq.setOnClickListener(new DismissAndFaqClickListener(this, 2));

                                                                SettingBinding binding11 = this.binding;
                                                                if (binding11 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding11.layoutFeedback.setOnClickListener(new CloseAndFeedbackClickListener(this, 2));

                                                                SettingBinding binding12 = this.binding;
                                                                if (binding12 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                TextView textView3 = binding12.tvAppVersion;
                                                                // The build-number suffix is added only when the two
                                                                // compared constants are equal. As written they
                                                                // differ, so the text is just the formatted version
                                                                // string.
                                                                textView3.setText(getString(R.string.setting_subtitle_version, "3.4.0") + (Intrinsics.areEqual("PROD", "STAG") ? " (154)" : ""));

                                                                SettingBinding binding13 = this.binding;
                                                                if (binding13 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The back button uses selector 5, which is separate
                                                                // from the system back path in onBackPressed.
                                                                binding13.ibBack.setOnClickListener(new OptionClickListener(this, 5));

                                                                Bundle bundle2 = new Bundle();
                                                                // Lazily creates the shared analytics instance under the wrapper's lock
                                                                if (AnalyticsKt.ANALYTICS == null) {
                                                                    synchronized (AnalyticsKt.LOCK) {
                                                                        // The second null check inside the lock stops a
                                                                        // second instance from being created when two
                                                                        // threads both passed the outer check.
                                                                        if (AnalyticsKt.ANALYTICS == null) {
                                                                            FirebaseApp appInstance = FirebaseApp.getInstance();
                                                                            // Confirms the default FirebaseApp has not been
                                                                            // deleted before its application context is used.
                                                                            appInstance.checkNotDeleted();
                                                                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(appInstance.applicationContext);
                                                                        }
                                                                    }
                                                                }
                                                                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                                                                Intrinsics.checkNotNull(firebaseAnalytics);
                                                                // SETTING_LAUNCH is sent only after the whole screen
                                                                // has been wired, so a failed view lookup never
                                                                // reports a launch.
                                                                firebaseAnalytics.a.c(null, "SETTING_LAUNCH", bundle2, false, true, null);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the id left in i into a
        // package:type/entry name, so the message points at the exact missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
