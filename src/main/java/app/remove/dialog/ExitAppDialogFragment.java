/*
 * Builds the exit-confirmation dialog: it logs the launch, sizes the window to the screen, wires
 * three buttons and shows an optional native ad. binding is a lazy factory that inflates the
 * layout on the first getBinding() call and throws if any of seven required children is absent.
 * onCreate logs through the shared AnalyticsKt.ANALYTICS, created once under AnalyticsKt.LOCK.
 * onCreateView returns the bound root, onStart sets the window width, and onViewCreated attaches
 * the listeners and decides whether the ad view appears.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Objects;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.ResultKt;

import com.google.firebase.FirebaseApp;

import databinding.ExitAppBinding;

import app.billing.PremiumConfig;

import app.ui.handlers.BestLookAndWatermarkClickListener;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.NativeAdView;
import ixvelio.app.remove.repository.AdsService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitAppDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Holds the ExitAppBinding, so the factory's inflate and checks run once per fragment
     * instance.
     */
    public final Lazy binding;
    /**
     * Optional. It runs only from the exit button, after dismiss(), and may stay null.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;

    public ExitAppDialogFragment() {
        final class ExitAppBindingFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ExitAppDialogFragment fragment = ExitAppDialogFragment.this;
                View inflate = fragment.getLayoutInflater().inflate(R.layout.dialog_exit_app, null, false);
                // The chain stops at the first absent view, and id then names that view in the
                // NullPointerException message. For example, a layout lacking btnExit fails with
                // btnExit's ID even though btnCancel and btnClose were found.
                int id = R.id.btnCancel;
                LinearLayout btnCancel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                if (btnCancel != null) {
                    id = R.id.btnClose;
                    ImageButton btnClose = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                    if (btnClose != null) {
                        id = R.id.btnExit;
                        LinearLayout btnExit = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                        if (btnExit != null) {
                            id = R.id.native_ad;
                            NativeAdView nativeAd = (NativeAdView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                            if (nativeAd != null) {
                                id = com.karumi.dexter.R.id.title;
                                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                if (title != null) {
                                    id = R.id.tvCancel;
                                    TextView tvCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                    if (tvCancel != null) {
                                        id = R.id.tvConfirm;
                                        TextView tvConfirm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                        if (tvConfirm != null) {
                                            return new ExitAppBinding((ConstraintLayout) inflate, btnCancel, btnClose, btnExit, nativeAd, title, tvCancel, tvConfirm);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public ExitAppBindingFactory() {
                super(0);
            }
        }
        this.binding = LazyKt.lazy(new ExitAppBindingFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logged with an empty parameter bundle every time onCreate runs.
        Bundle bundle2 = new Bundle();
        // Double-checked creation: the unlocked test skips the lock once the shared instance
        // exists, and the second test inside the lock stops two threads from both creating it. The
        // click listeners repeat this block with the same ANALYTICS and LOCK fields.
        if (AnalyticsKt.ANALYTICS == null) {
            synchronized (AnalyticsKt.LOCK) {
                if (AnalyticsKt.ANALYTICS == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    // Throws if the default FirebaseApp has been deleted, before its application
                    // context is used.
                    firebaseApp.checkNotDeleted();
                    AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
        Intrinsics.checkNotNull(firebaseAnalytics);
        firebaseAnalytics.a.c(null, "POPUP_EXIT_APP_LAUNCH", bundle2, false, true, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Both the dialog and its window are null-checked before the rounded background
                // drawable is set.
                window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
            }
        }
        // This is normally the first getBinding() call, so the factory inflates the layout now.
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is the screen width minus margin_2 on each side. For a 1080 px screen and a 48
        // px margin, this gives 1080 - 96 = 984 px.
        int i = getResources().getDisplayMetrics().widthPixels - (getResources().getDimensionPixelSize(R.dimen.margin_2) * 2);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
                // Because this runs in onStart, the size is applied again each time the dialog
                // starts.
                window.setLayout(i, -2);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each button uses a different listener class with the type that maps back to this
        // fragment. Exit runs dismiss() and then onDismiss, while cancel runs only dismiss().
        getBinding().btnClose.setOnClickListener(new BestLookAndWatermarkClickListener(this, 1));
        // Type 0 in MultiActionClickListener casts its owner to ExitAppDialogFragment, so this
        // fragment must be passed with it.
        getBinding().btnExit.setOnClickListener(new MultiActionClickListener(this, 0));
        getBinding().btnCancel.setOnClickListener(new DismissAndFaqClickListener(this, 0));
        // Throws NullPointerException if AdsService.INSTANCE is not set, before nativeAdExitPopup
        // is read.
        Objects.requireNonNull(AdsService.INSTANCE);
        // The ad appears only when a preloaded exit-popup ad exists and PremiumConfig allows ads.
        // Otherwise the slot is set to GONE, so it takes no space in the layout.
        if(AdsService.nativeAdExitPopup != null && PremiumConfig.INSTANCE.shouldShowAds()) {
            // Any exception thrown while showing or binding the ad is caught and not rethrown, so
            // it cannot stop onViewCreated.
            try {
                View view2 = getBinding().nativeAd;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.nativeAd");
                view2.setVisibility(View.VISIBLE);
                NativeAdView nativeAdView = getBinding().nativeAd;
                NativeAd nativeAd = AdsService.nativeAdExitPopup;
                // This re-checks the field that the condition above already tested as non-null.
                Intrinsics.checkNotNull(nativeAd);
                nativeAdView.setNativeAd(nativeAd);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        } else {
            View view3 = getBinding().nativeAd;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.nativeAd");
            view3.setVisibility(View.GONE);
        }
    }

    public final ExitAppBinding getBinding() {
        return (ExitAppBinding) this.binding.getValue();
    }
}
