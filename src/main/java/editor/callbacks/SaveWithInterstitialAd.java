/*
 * Saves the edited image to the gallery. The save goes through the on-save interstitial ad only
 * when CoroutineBridge.launchSuspend returns false and the interstitial config enables the
 * saved-image popup; every other case saves directly.
 */
package editor.callbacks;

import app.billing.PremiumConfig;

import app.enhance.CoroutineBridge;

import app.ui.util.FileUriHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import kotlin.Unit;

public final class SaveWithInterstitialAd extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    @Override // Function0
    public Object invoke() {
        // A true result skips the ad checks entirely and saves at once.
        if (!((Boolean) CoroutineBridge.launchSuspend(null, null, 1, null))) {
            InterstitialAdsConfig interstitialAdsConfig = PremiumConfig.INSTANCE.getInterstitialAdsConfig();
            // A missing config passes null instead of a Boolean to FileUriHelper.isTrue.
            if (FileUriHelper.isTrue(interstitialAdsConfig != null ? Boolean.valueOf(interstitialAdsConfig.getSavedImagePopupEnabled()) : null)) {
                AdsService adsService = AdsService.INSTANCE;
                // On this path the save happens only through the SaveImage callback, and the early
                // return keeps the direct save below from also running.
                adsService.showInterstitialAd(this.activity, AdsService.AdsPosition.ON_SAVE, new SaveImage(this.activity));
                return Unit.INSTANCE;
            }
            this.activity.getViewModel().saveImageToGallery();
            return Unit.INSTANCE;
        }
        this.activity.getViewModel().saveImageToGallery();
        return Unit.INSTANCE;
    }

    public SaveWithInterstitialAd(EditPhotoActivity editPhotoActivity) {
        super(0);
        this.activity = editPhotoActivity;
    }
}
