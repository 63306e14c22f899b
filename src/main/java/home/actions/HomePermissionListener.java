/*
 * Dexter single-permission listener built for one request type and one home activity. When the
 * permission is granted, it maps the request type to a branch and opens the matching tool screen.
 * On the enhance branch it first preloads the enhancing and on-save interstitial ads if the remote
 * ads config enables them. A permanent denial shows the activity's permission dialog, and a
 * rationale request simply lets Dexter continue.
 */
package home.actions;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import util.HomeToolBranches;

import app.base.BaseActivity;
import app.billing.PremiumConfig;
import app.ui.util.FileUriHelper;

import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class HomePermissionListener implements PermissionListener {
    /**
     * Tool code from the activity; HomeToolBranches.branchOf maps it to a branch, so it is not
     * used as a branch directly.
     */
    public final int requestType;
    public final HomeActivity activity;

    public HomePermissionListener(
            int requestType, HomeActivity activity) {
        super();
        this.requestType = requestType;
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // A null response or a denial that is not permanent does nothing.
        if (response != null && response.isPermanentlyDenied()) {
            HomeActivity.showPermissionDialog(this.activity);
        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Branch 0 opens restyle, 1 enhance, 2 photo and 3 effect selection. Any other value does
        // nothing.
        int i = HomeToolBranches.branchOf(requestType);
        if (i != 0) {
            if (i == 1) {
                this.activity.getViewModel().getClass();
                InterstitialAdsConfig config = PremiumConfig
                        .INSTANCE.getInterstitialAdsConfig();
                // Load the interstitials that are not loaded yet when they are enabled
                if (FileUriHelper.isTrue(config
                        != null
                        ? config.getEnable()
                        : null)) {
                    AdsService companion = AdsService.INSTANCE;
                    companion.getClass();
                    // Each slot is checked on its own, so an ad already loaded for one position is
                    // kept while the other one is loaded.
                    if (AdsService.interstitialEnhancing
                            == null) {
                        companion.loadInterstitialAd(AdsService.AdsPosition.ENHANCING, null);
                    }
                    if (AdsService.interstitialOnSave
                            == null) {
                        companion.loadInterstitialAd(AdsService.AdsPosition.ON_SAVE, null);
                    }
                }
                // The enhance launcher starts whether the ads config is enabled, disabled or
                // absent.
                BaseActivity.enhanceLauncher$default(this.activity, false, 1, null);
                return;
            } else if (i == 2) {
                BaseActivity.photoLauncher$default(this.activity, false, 1, null);
            } else if (i == 3) {
                EffectSelectionActivity.Companion.start(this.activity, false);
            }
        } else {
            BaseActivity.restyleLauncher$default(this.activity, false, 1, null);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(
            PermissionRequest request, PermissionToken token) {
        PermissionToken permissionToken = token;
        // Continues the request at once instead of showing an explanation first; a null token does
        // nothing.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }
}
