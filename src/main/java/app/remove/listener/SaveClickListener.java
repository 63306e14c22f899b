/*
 * Handles save-style clicks for six kinds of targets chosen by an integer kind, from switching the
 * edit tools to Auto AI to saving from the result and restyle screens. Several branches log
 * analytics through a lazily created shared FirebaseAnalytics. The save branches check
 * PremiumConfig or the activity for whether an ad comes first, and the restyle branch also runs an
 * access check before choosing between saving and offering a download dialog.
 */
package app.remove.listener;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import access.AccessCheck;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import app.billing.PremiumConfig;

import app.remove.dialog.DownloadEnhanceImageDialog;
import app.remove.dialog.ShareDialogFragment;

import kotlin.Pair;

import quarovik.ResultActivityRetryAction;

import androidx.core.os.BundleKt;
import util.CoroutineUtils;

import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.restyle.RestyleActivity;

public final class SaveClickListener implements View.OnClickListener {
    /**
     * 0 to 4 have dedicated branches, and any other value is handled as a RestyleActivity.
     */
    public final int kind;
    public final Object target;

    public SaveClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EditToolsView editTools = (EditToolsView) target;
                // INVISIBLE keeps the brush panel's layout space while the Auto AI panel takes its
                // place.
                editTools.getBinding().brushOptions.setVisibility(View.INVISIBLE);
                editTools.getBinding().autoAiOptions.setVisibility(View.VISIBLE);
                // The tool is set before applyAutoAiTool, so that call sees AUTO_AI selected.
                editTools.selectedTool = EditToolsView.Tool.AUTO_AI;
                editTools.applyAutoAiTool();
                break;
            }
            case 1: {
                ShareDialogFragment fragment = (ShareDialogFragment) target;
                Bundle bundle = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.getApplicationContext());
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                // Logs the same event name as CloseClickListener's share-popup branch, then closes
                // the popup.
                firebaseAnalytics.logEvent("POPUP_SHARE_APP_CLICK_CLOSE", bundle);
                fragment.dismiss();
                break;
            }
            case 2: {
                QuaroVikActivity activity = (QuaroVikActivity) target;
                // Without ads, the image is saved right away. With ads, the interstitial gets a
                // ResultActivityRetryAction built from the activity, and this branch does not save
                // on its own.
                if (!PremiumConfig.INSTANCE.shouldShowAds()) {
                    activity.getViewModel().saveImage();
                } else {
                    AdsService.INSTANCE.showInterstitialAd(activity, AdsService.AdsPosition.ON_SAVE,
                            new ResultActivityRetryAction(activity));
                }
                break;
            }
            case 3: {
                EditPhotoActivity activity = (EditPhotoActivity) target;
                // The tutorial is hidden before the event is logged, so a failure while logging
                // still leaves it hidden.
                activity.hideBrushTutorial();
                Bundle bundle = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.getApplicationContext());
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                firebaseAnalytics.logEvent("TUTORIAL_VIEW_BRUSH_CLICK_DISMISS", bundle);
                break;
            }
            case 4: {
                HomeActivity activity = (HomeActivity) target;
                activity.openFeature(4);
                break;
            }
            default: {
                RestyleActivity activity = (RestyleActivity) target;
                // If an ad should be shown and is ready, showAdAndSave takes over and the method
                // returns, so no event is logged and no access check runs. If the ad is not ready,
                // skipAd is called and the normal save path below continues.
                if (activity.shouldShowAdOnSave()) {
                    if (AdsService.INSTANCE.isAdReady()) {
                        activity.showAdAndSave();
                        return;
                    }
                    activity.skipAd();
                }
                String styleId = activity.getViewModel().getUiState().getValue().getSelectedStyleId();
                Bundle bundle = new Bundle();
                // The selected style id goes into the event under style_id; a null id is still
                // stored under that key.
                bundle.putAll(BundleKt.bundleOf(new Pair<>("style_id", styleId)));
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.getApplicationContext());
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                firebaseAnalytics.logEvent("EDITOR_RESTYLE_CLICK_SAVE", bundle);
                // The click waits for this call to return before choosing. Its result is unboxed
                // as Boolean, so a null result throws NullPointerException. TRUE saves through the
                // view model; otherwise the download dialog is shown under a fixed tag.
                if ((Boolean) CoroutineUtils.runBlocking(null, new AccessCheck.CheckBlock(null), 1, null)) {
                    activity.getViewModel().save();
                } else {
                    DownloadEnhanceImageDialog.Companion.newInstance(DownloadEnhanceImageDialog.Companion, null, 1)
                            .show(activity.getSupportFragmentManager(), "DownloadEnhanceImageFragment");
                }
                break;
            }
        }
    }
}
