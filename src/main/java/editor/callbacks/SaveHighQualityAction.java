/*
 * Holds the editor activity. Each time it is invoked, it calls
 * saveLargeImageToGallery(ImageQuality.HIGH, false) on the activity's view model and returns Unit;
 * nothing is saved before that.
 */
package editor.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import kotlin.Unit;

/**
 * Saves the current edit at HIGH quality. ShowSaveAd passes it as the interstitial callback and
 * ShowSaveAdWithFallbacks as the rewarded ad's callback.
 */
public final class SaveHighQualityAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    @Override // Function0
    public Object invoke() {
        this.activity.getViewModel().saveLargeImageToGallery(ImageQuality.HIGH, false);
        return Unit.INSTANCE;
    }

    public SaveHighQualityAction(EditPhotoActivity editPhotoActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = editPhotoActivity;
    }
}
