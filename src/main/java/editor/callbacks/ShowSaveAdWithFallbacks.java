/*
 * Starts the on-save rewarded ad and passes three callbacks to AdsService.showRewardedAd, in
 * order: SaveHighQualityAction, ShowWatchAdsToast and ShowSaveAd. Which ad outcome runs which
 * callback is decided inside AdsService.
 */
package editor.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import kotlin.Unit;

public final class ShowSaveAdWithFallbacks extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    @Override // Function0
    public Object invoke() {
        AdsService adsService = AdsService.INSTANCE;
        EditPhotoActivity editPhotoActivity = this.activity;
        // Each callback is newly created here and holds only the activity.
        AdsService.showRewardedAd(adsService, editPhotoActivity, AdsService.AdsPosition.ON_SAVE, new SaveHighQualityAction(editPhotoActivity), new ShowWatchAdsToast(editPhotoActivity), new ShowSaveAd(editPhotoActivity), false, 32);
        return Unit.INSTANCE;
    }

    public ShowSaveAdWithFallbacks(EditPhotoActivity editPhotoActivity) {
        super(0);
        this.activity = editPhotoActivity;
    }
}
