/*
 * No-argument callback that shows a type-2 toast over the given activity, with the not-watch-ads
 * message and a warning icon, and attaches launch, auto-dismiss and tap-close analytics events.
 */
package app.base;

import kotlin.Unit;
import toast.AppToast;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.R;

public final class NotWatchAdsToast extends Lambda implements Function0 {
    public final BaseActivity fragment;

    public NotWatchAdsToast(BaseActivity fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        AppToast.Builder toastBuilder = new AppToast.Builder();
        toastBuilder.setType(2);
        String string = fragment.getString(R.string.toast_not_watch_ads);
        Intrinsics.checkNotNullExpressionValue(
                string,
                  "getString(R.string.toast_not_watch_ads)"
        );
        toastBuilder.message = string;
        toastBuilder.iconRes = R.drawable.ic_warning;
        // These event names are the same as those of the earned-free-download toast, so analytics
        // cannot tell the two toasts apart by event name alone.
        toastBuilder.launchEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH", null, 2);
        toastBuilder.autoDismissEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS", null, 2);
        toastBuilder.tapCloseEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE", null, 2);
        toastBuilder.build().show(fragment, null);
        return Unit.INSTANCE;
    }

}
