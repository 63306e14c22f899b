/*
 * Dialog callback for the select-tier popup. When the QualityAccess.CanUseBest check run through
 * Coroutines.runBlocking yields true, it saves the large image at BEST quality and dismisses the
 * dialog. Otherwise, if CoroutineBridge.launchSuspend returns false, it opens the premium plan
 * screen through the activity's premiumLauncher with the source "select_tier_popup".
 */
package editor.callbacks;

import android.app.Dialog;

import app.enhance.CoroutineBridge;

import app.ui.util.QualityAccess;

import kotlin.jvm.internal.Intrinsics;

import support.Coroutines;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import kotlin.Unit;

public final class SelectTierDialogHandler extends Lambda implements Function1 {
    public final EditPhotoActivity activity;

    @Override // Function1
    public Object invoke(Object o) {
        Dialog dialog2 = (Dialog) o;
        // The argument must be a non-null Dialog: null throws, and any other type fails the cast
        // above.
        Intrinsics.checkNotNullParameter(dialog2, "it");
        if (((Boolean) Coroutines.runBlocking(null, new QualityAccess.CanUseBest(null), 1, null)).booleanValue()) {
            this.activity.getViewModel().saveLargeImageToGallery(ImageQuality.BEST, false);
            dialog2.dismiss();
        } else if (!((Boolean) CoroutineBridge.launchSuspend(null, null, 1, null)).booleanValue()) {
            this.activity.premiumLauncher.launch(PremiumPlanActivity.newIntent(this.activity, "select_tier_popup"), null);
        }
        return Unit.INSTANCE;
    }

    public SelectTierDialogHandler(EditPhotoActivity editPhotoActivity) {
        super(1);
        this.activity = editPhotoActivity;
    }
}
