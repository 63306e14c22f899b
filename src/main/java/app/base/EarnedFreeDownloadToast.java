/*
 * No-argument callback that shows a type-4 toast telling the user a free download was earned,
 * quoting the configured maximum free download count and attaching launch, auto-dismiss and
 * tap-close analytics events. It then resets the saved image counter in the snap_edit preferences
 * to zero. The application singleton must be initialised before invoke runs, otherwise it throws.
 */
package app.base;

import android.app.Activity;

import app.billing.PremiumConfig;

import kotlin.Unit;
import toast.AppToast;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import prefs.PrefsExtKt;

public final class EarnedFreeDownloadToast extends Lambda implements Function0 {
    public final BaseActivity fragment;

    public EarnedFreeDownloadToast(BaseActivity fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        AppToast.Builder toastBuilder = new AppToast.Builder();
        toastBuilder.setType(4);
        Activity activity = fragment;
        Object[] args = new Object[1];
        Integer maxFreeDownloadCount = PremiumConfig.INSTANCE.getConfig().getMaxFreeDownloadCount();
        // A missing configured count falls back to 0, so the message still formats; for example, a
        // null count puts 0 in the text.
        args[0] = maxFreeDownloadCount != null ? maxFreeDownloadCount.intValue() : 0;
        String string = activity.getString(R.string.toast_earned_free_download, args);
        Intrinsics.checkNotNullExpressionValue(
                string,
                "getString(\n             …                        )"
        );
        toastBuilder.message = string;
        toastBuilder.iconRes = R.drawable.ic_check_green_circle;
        toastBuilder.launchEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH", null, 2);
        toastBuilder.autoDismissEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS", null, 2);
        toastBuilder.tapCloseEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE", null, 2);
        // The toast is shown before the counter reset, so a missing application instance still
        // lets the toast appear before the throw.
        toastBuilder.build().show(fragment, null);
        IxveLioApplication application = IxveLioApplication.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // Reset the saved image counter once the free download is earned
        PrefsExtKt.putIntPrefs(application, "snap_edit", 0, "SAVED_IMAGE_COUNT", 0);
        return Unit.INSTANCE;
    }

}
