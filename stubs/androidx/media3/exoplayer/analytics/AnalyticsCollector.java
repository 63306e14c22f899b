// Stand-in for media3's AnalyticsCollector (androidx.media3 is not served): told of the media period queue's periods.
package androidx.media3.exoplayer.analytics;

import java.util.List;

import androidx.media3.exoplayer.source.MediaSource;

public interface AnalyticsCollector {
    void updateQueueInfo(List<MediaSource.MediaPeriodId> queue, MediaSource.MediaPeriodId readingPeriod);
}
