/*
 * Saves the watermark switch state and logs a settings-click analytics event on every change.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.google.firebase.ktx.Firebase;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import ixvelio.app.remove.IxveLioApplication;

/**
 * Holds no state, so one shared instance serves every switch it is attached to.
 */
public final class WatermarkToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final WatermarkToggleListener INSTANCE = new WatermarkToggleListener();

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Context context = IxveLioApplication.instance;
        // The application instance must be set before the first toggle, or this throws.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // apply() writes asynchronously, so the handler doesn't block the UI thread.
        context.getSharedPreferences("snap_edit", 0).edit().putBoolean("enable_watermark", isChecked).apply();
        Bundle bundle = new Bundle();
        // The bundle is empty, so the event does not record whether the switch was turned on or
        // off.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "SETTING_CLICK_WATERMARK", bundle, false, true, null);
    }
}
