/*
 * Routes clicks from several screens through one View.OnClickListener, where kind picks how target
 * is cast and what the click does. Kind 0 runs a callback, kind 1 handles the download-limit
 * dialog's subscribe button, kind 2 the enhance screen's spotlight, kind 3 the picker's album
 * toggle, and every other kind opens the premium plan screen from settings. Kinds 1 and 2 log an
 * analytics event through the shared AnalyticsKt.ANALYTICS instance, creating it on first use
 * under AnalyticsKt.LOCK. The target must match its kind, or the cast fails on click, not at
 * construction.
 */
package app.remove.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import databinding.ImagePickerBinding;

import app.remove.dialog.DownloadLimitDialog;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;
import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 each have their own case, and any other value,
     * negative ones included, falls to default.
     */
    public final int kind;
    /**
     * Its runtime type must fit kind: Function0 for 0, DownloadLimitDialog for 1,
     * EnhanceImageActivity for 2, ImagePickerActivity for 3, SettingActivity otherwise.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Throws ClassCastException here if a non-Function0 target was paired with kind 0.
                Function0 onClose = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onClose, "$onClose");
                onClose.invoke();
                return;
            }
            case 1: {
                DownloadLimitDialog dialog = (DownloadLimitDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Bundle bundle = new Bundle();
                // Double-checked lazy setup: the outer check skips the lock once the instance
                // exists, and the inner check stops a second thread that waited on the lock from
                // creating it again.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            // Uses the default FirebaseApp, so it must already be initialized when
                            // this click arrives.
                            FirebaseApp app = FirebaseApp.getInstance();
                            app.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.a.c(null, "POPUP_LIMIT_DOWNLOAD_CLICK_SUBSCRIBE", bundle, false, true, null);
                // The dialog is dismissed before the subscribe callback runs, so the callback
                // always sees it closed.
                dialog.dismiss();
                kotlin.jvm.functions.Function0<kotlin.Unit> onSubscribeClick = dialog.onSubscribeClick;
                // Without a callback, the click only logs the event and calls dismiss.
                if (onSubscribeClick != null) {
                    onSubscribeClick.invoke();
                    return;
                }
                return;
            }
            case 2: {
                EnhanceImageActivity activity = (EnhanceImageActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity's handler runs first, and the event is logged only after it returns
                // normally.
                activity.onSpotlightClick();
                Bundle bundle = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            app.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.a.c(null, "TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle, false, true, null);
                return;
            }
            case 3: {
                ImagePickerActivity activity = (ImagePickerActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ImagePickerBinding imagePickerBinding = activity.binding;
                Intrinsics.checkNotNull(imagePickerBinding);
                ConstraintLayout layoutAlbum = imagePickerBinding.layoutAlbum;
                Intrinsics.checkNotNullExpressionValue(layoutAlbum, "binding.layoutAlbum");
                // Toggles the album panel: VISIBLE becomes hidden, and INVISIBLE or GONE both
                // count as hidden and become visible.
                activity.setAlbumVisible(!(layoutAlbum.getVisibility() == View.VISIBLE));
                return;
            }
            default: {
                SettingActivity activity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The intent carries the source extra set below, so the premium plan screen can
                // tell it was opened from settings.
                Intent intent = new Intent(activity, PremiumPlanActivity.class);
                intent.putExtra("source", "setting_premium_plan");
                activity.startActivity(intent);
            }
        }
    }
}
