/*
 * Wraps one analytics event name: log sends it to Firebase Analytics with an empty Bundle, so no
 * parameters travel with it, and toString gives the bare name.
 */
package tracking;

import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;

/**
 * An analytics event attached to a toast outcome (shown, auto-dismissed, tapped closed); the toast
 * logs it when that outcome happens.
 */
public final class ToastAnalytics {
    public final String event;

    public ToastAnalytics(String event) {
        this.event = event;
    }

    /** Logs the event with an empty bundle. */
    public void log() {
        AnalyticsKt.getAnalytics(null).logEvent(event, new Bundle());
    }

    @Override
    public String toString() {
        return event;
    }
}
