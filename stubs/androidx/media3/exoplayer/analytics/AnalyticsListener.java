// Stand-in for media3's AnalyticsListener (androidx.media3 is not served): EventTime is when an event happened;
// onEvent(eventTime) (called by app/player/ConsumerAdapter) and o(eventTime) (called by
// app/picker/camera/CameraResultCallback) are two of its one-argument event callbacks, names not known, no-ops by default.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
    final class EventTime {
        /** SystemClock.elapsedRealtime() when the event happened. */
        public final long realtimeMs;
        public final int windowIndex;

        public EventTime(long realtimeMs, int windowIndex) {
            this.realtimeMs = realtimeMs;
            this.windowIndex = windowIndex;
        }
    }

    default void onEvent(EventTime eventTime) {
    }

    default void o(EventTime eventTime) {
    }
}
