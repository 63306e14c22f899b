// Stand-in name for media3's AnalyticsListener (androidx.media3.exoplayer.analytics.AnalyticsListener; media3 is not
// served): a_2 is its EventTime (when an event happened), o(eventTime) one of its event callbacks (no-op by default).
package app.picker.camera;

public interface b_2 {
    default void o(a_2 eventTime) {
    }

    final class a_2 {
        /** SystemClock.elapsedRealtime() when the event happened. */
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
