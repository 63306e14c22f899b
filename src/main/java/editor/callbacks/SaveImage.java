/*
 * No-argument callback that asks the editor's view model to save the current image to the gallery;
 * SaveWithInterstitialAd hands it to AdsService.showInterstitialAd as the ad's callback.
 */
package editor.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import kotlin.Unit;

public final class SaveImage extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    @Override // Function0
    public Object invoke() {
        this.activity.getViewModel().saveImageToGallery();
        return Unit.INSTANCE;
    }

    public SaveImage(EditPhotoActivity editPhotoActivity) {
        super(0);
        this.activity = editPhotoActivity;
    }
}
