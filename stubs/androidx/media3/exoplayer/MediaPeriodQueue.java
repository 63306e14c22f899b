// Stand-in for media3's MediaPeriodQueue (androidx.media3 is not served): its analyticsCollector, told of the queue's periods.
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;

public final class MediaPeriodQueue {
    /**
     * Public here; media3 keeps this field private.
     */
    public final AnalyticsCollector analyticsCollector;

    public MediaPeriodQueue(AnalyticsCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}
