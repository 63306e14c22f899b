// Stand-in name for media3's AnalyticsListener (androidx.media3.exoplayer.analytics.AnalyticsListener) as app/player/ConsumerAdapter calls it: onEvent(EventInfo).
package analytics;

public interface PlaybackEventListener {
    final class EventInfo {
        public final long realtimeMs;
        public final int mediaItemIndex;

        public EventInfo(long realtimeMs, int mediaItemIndex) {
            this.realtimeMs = realtimeMs;
            this.mediaItemIndex = mediaItemIndex;
        }
    }

    void onEvent(EventInfo eventInfo);
}
