/*
 * Shows a bottom-sheet popup whose title reports the configured maximum number of free downloads,
 * with close, subscribe and watch-ads buttons. It also logs an analytics event each time a
 * fragment instance is created. onCreateView inflates the layout and builds the binding.
 * onViewCreated then reads that binding to set the title and attach click listeners, and onDestroy
 * clears the binding and both callback fields. The two callback fields are public and set by
 * callers; nothing in this class invokes them.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import app.remove.listener.ClickDispatcher;
import app.billing.PremiumConfig;
import databinding.DownloadLimitBinding;
import com.google.firebase.ktx.Firebase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.R;

public final class DownloadLimitDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Set by onCreateView and cleared in onDestroy; between those it holds the root and every
     * child view the layout must contain.
     */
    public DownloadLimitBinding binding;
    /**
     * Callbacks supplied by the caller for the subscribe and watch-ads actions; onDestroy nulls
     * both so the fragment stops holding the caller's lambdas.
     */
    public Function0<Unit> onSubscribeClick;
    public Function0<Unit> onWatchAdsClick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch event carries no parameters, so an empty bundle is passed; because this runs
        // in onCreate, the event fires once for each fragment instance created.
        Bundle params = new Bundle();
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("POPUP_LIMIT_DOWNLOAD_LAUNCH", params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching, because the fragment framework attaches
        // the returned root view itself.
        View view = inflater.inflate(R.layout.dialog_download_limit, container, false);
        // Each lookup records its id first so a missing child can be reported below.
        int missingId = R.id.btnClose;
        // Each lookup runs only after the previous one succeeded, so the first missing child stops
        // the chain with missingId naming it, and later lookups are skipped.
        ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            missingId = R.id.btnSubscribe;
            ConstraintLayout btnSubscribe = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnSubscribe);
            if (btnSubscribe != null) {
                missingId = R.id.btnWatchAds;
                ConstraintLayout btnWatchAds = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnWatchAds);
                if (btnWatchAds != null) {
                    missingId = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                    if (imageView != null) {
                        missingId = R.id.imageViewAds;
                        ImageView imageViewAds = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewAds);
                        if (imageViewAds != null) {
                            missingId = R.id.saveUsedLayout;
                            View saveUsedLayout = ViewBindings.findChildViewById(view, R.id.saveUsedLayout);
                            if (saveUsedLayout != null) {
                                missingId = R.id.tvSaveUsedSubtitle;
                                TextView tvSaveUsedSubtitle = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.tvSaveUsedSubtitle);
                                if (tvSaveUsedSubtitle != null) {
                                    missingId = R.id.tvSaveUsedTitle;
                                    TextView tvSaveUsedTitle = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.tvSaveUsedTitle);
                                    if (tvSaveUsedTitle != null) {
                                        missingId = R.id.tvUpgradeButtonSubtitle;
                                        TextView tvUpgradeButtonSubtitle = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.tvUpgradeButtonSubtitle);
                                        if (tvUpgradeButtonSubtitle != null) {
                                            missingId = R.id.tvUpgradeButtonTitle;
                                            TextView tvUpgradeButtonTitle = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tvUpgradeButtonTitle);
                                            if (tvUpgradeButtonTitle != null) {
                                                missingId = R.id.tvUpgradeToSaveMessage;
                                                TextView tvUpgradeToSaveMessage = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvUpgradeToSaveMessage);
                                                if (tvUpgradeToSaveMessage != null) {
                                                    missingId = R.id.tvWatchAdsSubtitle;
                                                    TextView tvWatchAdsSubtitle = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvWatchAdsSubtitle);
                                                    if (tvWatchAdsSubtitle != null) {
                                                        missingId = R.id.tvWatchAdsTitle;
                                                        TextView tvWatchAdsTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tvWatchAdsTitle);
                                                        if (tvWatchAdsTitle != null) {
                                                            LinearLayout root;
                                                            // The root is cast to LinearLayout, so a layout
                                                            // whose top-level element is another type fails here
                                                            // with a ClassCastException instead of the
                                                            // missing-view error; the binding receives the root
                                                            // plus all thirteen looked-up children.
                                                            binding = new DownloadLimitBinding(root = (LinearLayout) view, btnClose,
                                                                    btnSubscribe, btnWatchAds, imageView, imageViewAds, saveUsedLayout,
                                                                    tvSaveUsedSubtitle, tvSaveUsedTitle, tvUpgradeButtonSubtitle,
                                                                    tvUpgradeButtonTitle, tvUpgradeToSaveMessage, tvWatchAdsSubtitle,
                                                                    tvWatchAdsTitle);
                                                            return root;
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
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name, so a layout lacking tvWatchAdsTitle produces a message naming that
        // id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the caller-supplied callbacks and the binding so this fragment no longer
        // references them once destroyed.
        onSubscribeClick = null;
        onWatchAdsClick = null;
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onCreateView has already set binding by this point; checkNotNull throws a
        // NullPointerException if it is null.
        DownloadLimitBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        TextView titleView = currentBinding.tvSaveUsedTitle;
        // Both placeholders of the title string get the same value, the configured maximum free
        // download count, and a null config value becomes 0; with a limit of 5, both arguments are
        // 5.
        Object[] formatArgs = new Object[2];
        PremiumConfig premiumConfig = PremiumConfig.INSTANCE;
        Integer maxFreeDownloadCount = premiumConfig.getConfig().getMaxFreeDownloadCount();
        formatArgs[0] = maxFreeDownloadCount != null ? maxFreeDownloadCount.intValue() : 0;
        Integer maxFreeDownloadCount1 = premiumConfig.getConfig().getMaxFreeDownloadCount();
        formatArgs[1] = maxFreeDownloadCount1 != null ? maxFreeDownloadCount1.intValue() : 0;
        titleView.setText(getString(R.string.popup_upgrade_to_save_used_count_title, formatArgs));
        // binding is re-read and re-checked before each listener is attached; all three reads
        // return the same object because nothing in this method reassigns it.
        DownloadLimitBinding closeBinding = binding;
        Intrinsics.checkNotNull(closeBinding);
        // Each of the three listeners receives this dialog and an integer action code; what a
        // click does is decided in those listener classes, not here.
        closeBinding.btnClose.setOnClickListener(new CloseAndFeedbackClickListener(this, 0));
        DownloadLimitBinding subscribeBinding = binding;
        Intrinsics.checkNotNull(subscribeBinding);
        subscribeBinding.btnSubscribe.setOnClickListener(new ClickDispatcher(this, 1));
        DownloadLimitBinding watchAdsBinding = binding;
        Intrinsics.checkNotNull(watchAdsBinding);
        watchAdsBinding.btnWatchAds.setOnClickListener(new PromoActionClickListener(this, 0));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the dialog that hosts the view from onCreateView, themed with ActionSheetStyle.
        return new BottomSheetDialog(requireContext(), R.style.ActionSheetStyle);
    }
}
