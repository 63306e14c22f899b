/*
 * Shows a warning toast popup with the toast_not_watch_ads text and the warning icon. Analytics
 * events are attached for its launch, auto-dismiss and tap-close. ShowSaveAdWithFallbacks passes
 * it to the rewarded ad as one of its callbacks.
 */
package editor.callbacks;

import kotlin.jvm.internal.Intrinsics;

import support.AnalyticsEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import app.remove.listener.ToastPopup;

import kotlin.Unit;

public final class ShowWatchAdsToast extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    @Override // Function0
    public Object invoke() {
        ToastPopup.Builder builder = new ToastPopup.Builder();
        builder.setType(2);
        String string2 = this.activity.getString(ixvelio.app.remove.R.string.toast_not_watch_ads);
        // A null string resource throws NullPointerException here, before anything is shown.
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.toast_not_watch_ads)");
        builder.message = string2;
        builder.iconRes = ixvelio.app.remove.R.drawable.ic_warning;
        // The three event fields are set on the builder before build(), so the popup built below
        // carries them.
        builder.launchEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH", null, 2);
        builder.autoDismissEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS", null, 2);
        builder.tapCloseEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE", null, 2);
        // A new popup is built and shown against the activity on every invocation.
        builder.build().show(this.activity, null);
        return Unit.INSTANCE;
    }

    public ShowWatchAdsToast(EditPhotoActivity editPhotoActivity) {
        super(0);
        this.activity = editPhotoActivity;
    }
}
