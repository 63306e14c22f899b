/*
 * Holds a name and a Bundle that is never null, and sends both to Firebase Analytics when log is
 * called.
 */
package support;

import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

/** An analytics event (name and parameters) a popup logs when something happens to it. */
public final class AnalyticsEvent {
    public final String name;
    public final Bundle params;

    public AnalyticsEvent(String name, Bundle params) {
        this.name = name;
        this.params = params == null ? new Bundle() : params;
    }

    /** Kotlin default-argument form: bit 2 of mask means params left out. */
    public AnalyticsEvent(String name, Bundle params, int mask) {
        // Example: mask 2 drops the given params, so the event gets an empty Bundle, while mask 0
        // keeps them.
        this(name, (mask & 2) != 0 ? null : params);
    }

    public void log() {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(name, params);
    }
}
