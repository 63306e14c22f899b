/*
 * Shows the on-save interstitial ad with a SaveHighQualityAction as its callback.
 * ShowSaveAdWithFallbacks passes an instance of this class to AdsService.showRewardedAd.
 */
package editor.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import kotlin.Unit;

public final class ShowSaveAd extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    @Override // Function0
    public Object invoke() {
        AdsService adsService = AdsService.INSTANCE;
        EditPhotoActivity editPhotoActivity = this.activity;
        // A fresh SaveHighQualityAction is built on each call, bound to the same activity.
        adsService.showInterstitialAd(editPhotoActivity, AdsService.AdsPosition.ON_SAVE, new SaveHighQualityAction(editPhotoActivity));
        return Unit.INSTANCE;
    }

    public ShowSaveAd(EditPhotoActivity editPhotoActivity) {
        super(0);
        this.activity = editPhotoActivity;
    }
}
