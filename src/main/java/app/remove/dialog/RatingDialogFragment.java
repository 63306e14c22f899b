/*
 * Shows an app-rating dialog with five star images, a Lottie star, close/exit/rate buttons and an
 * optional native ad. newInstance stores a show-ads flag in the arguments, and onViewCreated reads
 * it to decide on the ad. onCreate logs a launch event, onCreateView returns the lazily inflated
 * binding root, onStart sets the window size, and onViewCreated wires the listeners. updateStars
 * records the chosen rating and swaps between the fifth star image and the Lottie view.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import com.google.firebase.FirebaseApp;

import databinding.DialogRatingBinding;

import app.remove.dialog.MultiActionClickListener;
import app.ui.handlers.ToolClickListener;

import androidx.viewbinding.ViewBindings;

import app.ui.util.FileUriHelper;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.ResultKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import ixvelio.app.remove.customview.NativeAdView;
import ixvelio.app.remove.repository.AdsService;

public final class RatingDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Holds the factory; callers use Companion.newInstance instead of setting arguments by hand.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final Lazy binding$delegate;
    /**
     * Must be assigned before onViewCreated, because the exit button's visibility is decided there
     * once.
     */
    public Function0<Unit> onCloseCallback;
    public Function0<Unit> onRateCallback;
    /**
     * Last count passed to updateStars; it stays 0 until a star handler calls that method.
     */
    public int rating;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Stores the flag under "BUNDLE_SHOW_ADS", the same key onViewCreated reads. Because it
         * lives in the fragment arguments, the flag survives fragment recreation.
         */
        public final RatingDialogFragment newInstance(boolean showAds) {
            RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
            Pair[] statePairArr = new Pair[1];
            boolean showAdsFlag = showAds;
            statePairArr[0] = new Pair("BUNDLE_SHOW_ADS", Boolean.valueOf(showAdsFlag));
            ratingDialogFragment.setArguments(BundleKt.bundleOf(statePairArr));
            return ratingDialogFragment;
        }
    }

    public RatingDialogFragment() {
        super();
        // Inflates the rating layout and binds its views; fails naming the first missing view.
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = RatingDialogFragment.this.getLayoutInflater()
                        .inflate(ixvelio.app.remove.R.layout.dialog_rating, null, false);
                // missingId tracks the view about to be looked up, so the exception at the end
                // names the first view whose lookup returned null.
                int missingId = ixvelio.app.remove.R.id.btnClose;
                ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(view,
                        ixvelio.app.remove.R.id.btnClose);
                if (btnClose != null) {
                    missingId = ixvelio.app.remove.R.id.btnExit;
                    LinearLayout btnExit = (LinearLayout) ViewBindings.findChildViewById(view,
                            ixvelio.app.remove.R.id.btnExit);
                    if (btnExit != null) {
                        missingId = ixvelio.app.remove.R.id.btnRate;
                        LinearLayout btnRate = (LinearLayout) ViewBindings.findChildViewById(view,
                                ixvelio.app.remove.R.id.btnRate);
                        if (btnRate != null) {
                            missingId = ixvelio.app.remove.R.id.btnStar1;
                            ImageView btnStar1 = (ImageView) ViewBindings.findChildViewById(view,
                                    ixvelio.app.remove.R.id.btnStar1);
                            if (btnStar1 != null) {
                                missingId = ixvelio.app.remove.R.id.btnStar2;
                                ImageView btnStar2 = (ImageView) ViewBindings.findChildViewById(view,
                                        ixvelio.app.remove.R.id.btnStar2);
                                if (btnStar2 != null) {
                                    missingId = ixvelio.app.remove.R.id.btnStar3;
                                    ImageView btnStar3 = (ImageView) ViewBindings.findChildViewById(view,
                                            ixvelio.app.remove.R.id.btnStar3);
                                    if (btnStar3 != null) {
                                        missingId = ixvelio.app.remove.R.id.btnStar4;
                                        ImageView btnStar4 = (ImageView) ViewBindings.findChildViewById(view,
                                                ixvelio.app.remove.R.id.btnStar4);
                                        if (btnStar4 != null) {
                                            missingId = ixvelio.app.remove.R.id.btnStar5;
                                            ImageView btnStar5 = (ImageView) ViewBindings.findChildViewById(view,
                                                    ixvelio.app.remove.R.id.btnStar5);
                                            if (btnStar5 != null) {
                                                missingId = ixvelio.app.remove.R.id.lottieStar;
                                                LottieAnimationView lottieStar = (LottieAnimationView) ViewBindings
                                                        .findChildViewById(view, ixvelio.app.remove.R.id.lottieStar);
                                                if (lottieStar != null) {
                                                    missingId = ixvelio.app.remove.R.id.native_ad;
                                                    NativeAdView nativeAd = (NativeAdView) ViewBindings
                                                            .findChildViewById(view, ixvelio.app.remove.R.id.native_ad);
                                                    if (nativeAd != null) {
                                                        missingId = ixvelio.app.remove.R.id.tvCancel;
                                                        TextView tvCancel = (TextView) ViewBindings
                                                                .findChildViewById(view, ixvelio.app.remove.R.id.tvCancel);
                                                        if (tvCancel != null) {
                                                            missingId = ixvelio.app.remove.R.id.tvConfirm;
                                                            TextView tvConfirm = (TextView) ViewBindings
                                                                    .findChildViewById(view,
                                                                            ixvelio.app.remove.R.id.tvConfirm);
                                                            if (tvConfirm != null) {
                                                                missingId = ixvelio.app.remove.R.id.tvRatingBody;
                                                                TextView tvRatingBody = (TextView) ViewBindings
                                                                        .findChildViewById(view,
                                                                                ixvelio.app.remove.R.id.tvRatingBody);
                                                                if (tvRatingBody != null) {
                                                                    missingId = ixvelio.app.remove.R.id.tvRatingTitle;
                                                                    TextView tvRatingTitle = (TextView) ViewBindings
                                                                            .findChildViewById(view,
                                                                                    ixvelio.app.remove.R.id.tvRatingTitle);
                                                                    if (tvRatingTitle != null) {
                                                                        return new DialogRatingBinding(
                                                                                (ConstraintLayout) view, btnClose,
                                                                                btnExit, btnRate, btnStar1, btnStar2,
                                                                                btnStar3, btnStar4, btnStar5,
                                                                                lottieStar, nativeAd, tvCancel,
                                                                                tvConfirm, tvRatingBody,
                                                                                tvRatingTitle);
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
                // Reached only when a lookup failed; the message carries that view's resource
                // name.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        // Inflation is deferred until the first getBinding(), which happens in onCreateView.
        this.binding$delegate = LazyKt.lazy(new BindingInitializer());

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Empty bundle: the launch event carries no parameters.
        Bundle bundle2 = new Bundle();
        // Lazily creates the shared analytics instance.
        if (AnalyticsKt.ANALYTICS == null) {
            synchronized (AnalyticsKt.LOCK) {
                if (AnalyticsKt.ANALYTICS == null) {
                    FirebaseApp appInstance = FirebaseApp.getInstance();
                    // Throws if the default FirebaseApp has been deleted, so no instance is built
                    // from it.
                    appInstance.checkNotDeleted();
                    AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(appInstance.applicationContext);
                }
            }
        }
        FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
        Intrinsics.checkNotNull(analytics);
        // Logs POPUP_RATE_APP_LAUNCH each time onCreate runs, including when the fragment is
        // recreated.
        analytics.a.c(null, "POPUP_RATE_APP_LAUNCH", bundle2, false, true, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // getDialog() can be null, and then the default background is kept.
                window.setBackgroundDrawableResource(ixvelio.app.remove.R.drawable.bg_rounded_action_sheet);
            }
        }
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialog width is the screen width minus margin_2 on each side; for example, 1080 px with
        // a 32 px margin gives 1016 px.
        int width = getResources().getDisplayMetrics().widthPixels - (getResources().getDimensionPixelSize(ixvelio.app.remove.R.dimen.margin_2) * 2);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Applied after super.onStart() on every start, with -2 (WRAP_CONTENT) for height.
                window.setLayout(width, -2);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().btnClose.setOnClickListener(new RateDismissClickListener(this, 0));
        View view2 = getBinding().btnExit;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.btnExit");
        // 0 is VISIBLE and 8 is GONE. The exit button appears only if onCloseCallback was set
        // before the view was created; assigning it later leaves the button hidden.
        view2.setVisibility(this.onCloseCallback != null ? 0 : 8);
        getBinding().btnExit.setOnClickListener(new RatingCloseClickListener(this));
        getBinding().btnRate.setOnClickListener(new RatingDialogClickListener(this, 0));
        // Each star view gets its own listener that holds this fragment.
        getBinding().btnStar1.setOnClickListener(new ScreenClickListener(this, 0));
        getBinding().btnStar2.setOnClickListener(new NavigationClickListener(this, 0));
        getBinding().btnStar3.setOnClickListener(new HomeEditorClickListener(this, 0));
        getBinding().btnStar4.setOnClickListener(new ActionClickListener(this, 0));
        getBinding().btnStar5.setOnClickListener(new ToolClickListener(this, 2));
        // The Lottie star and btnStar5 get listeners of the same class and argument. updateStars
        // shows only one of them at a time, so either one handles the fifth-star tap the same way.
        getBinding().lottieStar.setOnClickListener(new ToolClickListener(this, 2));
        Bundle bundle2 = getArguments();
        // The flag defaults to false when the key is missing; when there are no arguments at all,
        // null is passed to the check instead.
        if (FileUriHelper.isTrue(bundle2 != null ? Boolean.valueOf(bundle2.getBoolean("BUNDLE_SHOW_ADS", false)) : null)) {
            AdsService companion = AdsService.INSTANCE;
            Objects.requireNonNull(companion);
            // The ad is shown only when the shared preloaded exit-popup ad exists; otherwise
            // control falls through to hide the ad view.
            if (AdsService.nativeAdExitPopup != null) {
                try {
                    NativeAdView nativeAdView = getBinding().nativeAd;
                    Intrinsics.checkNotNullExpressionValue(nativeAdView, "binding.nativeAd");
                    nativeAdView.setVisibility(0);
                    NativeAdView nativeAdView2 = getBinding().nativeAd;
                    NativeAd nativeAd = AdsService.nativeAdExitPopup;
                    Intrinsics.checkNotNull(nativeAd);
                    nativeAdView2.setNativeAd(nativeAd);
                    // Returns early so the hiding code below does not undo the visible ad.
                    return;
                } catch (Throwable e) {
                    // Any Throwable from binding or attaching the ad is caught and the method
                    // returns. The failure value is built but not used, and the hiding step below
                    // is not reached on this path.
                    ResultKt.createFailure(e);
                    return;
                }
            }
        }
        // Reached when ads are off, the flag is absent, or no preloaded ad exists.
        NativeAdView nativeAdView3 = getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAdView3, "binding.nativeAd");
        nativeAdView3.setVisibility(8);
    }

    /**
     * Highlights the first count stars and leaves the rest normal. For example, count 3 highlights
     * stars 1–3, leaves 4–5 normal, shows the Lottie view and hides btnStar5. Count 0 or less
     * highlights none. Count above 5 highlights all five but still shows the Lottie view, because
     * only exactly 5 takes the other branch.
     */
    public final void updateStars(int count) {
        this.rating = count;
        int index = 0;
        for (Object next : kotlin.collections.CollectionsKt.listOf(new ImageView[]{getBinding().btnStar1, getBinding().btnStar2, getBinding().btnStar3, getBinding().btnStar4, getBinding().btnStar5})) {
            int nextIndex = index + 1;
            // With a fixed five-element list, the index stays 0–4, so the overflow branch is
            // reached only if the index wraps past Integer.MAX_VALUE.
            if (index >= 0) {
                if (index < count) {
                    ((ImageView) next).setImageResource(ixvelio.app.remove.R.drawable.ic_star_highlight);
                } else {
                    ((ImageView) next).setImageResource(ixvelio.app.remove.R.drawable.ic_star_normal);
                }
                index = nextIndex;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // At five stars, the static fifth star replaces the Lottie view.
        if (count == 5) {
            ImageView imageView = getBinding().lottieStar;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.lottieStar");
            // 4 is INVISIBLE, which keeps the view's layout space, unlike GONE.
            imageView.setVisibility(4);
            ImageView imageView2 = getBinding().btnStar5;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnStar5");
            imageView2.setVisibility(0);
            return;
        }
        ImageView imageView3 = getBinding().lottieStar;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.lottieStar");
        // For any count other than 5, the Lottie view is shown and the static fifth star is hidden
        // in its place.
        imageView3.setVisibility(0);
        ImageView imageView4 = getBinding().btnStar5;
        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.btnStar5");
        imageView4.setVisibility(4);
    }

    public final DialogRatingBinding getBinding() {
        // Shared accessor; the first caller triggers inflation.
        return (DialogRatingBinding) this.binding$delegate.getValue();
    }
}
