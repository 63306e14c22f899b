// Stand-in name for media3's MediaPeriodQueue (androidx.media3.exoplayer.MediaPeriodQueue): collector = the analytics collector told of the queue's periods.
package app.player;

import java.util.List;

import source.MediaSource;

public final class PeriodQueue {
    public interface Collector {
        void updateQueueInfo(List<MediaSource.MediaPeriodId> queue, MediaSource.MediaPeriodId readingPeriod);
    }

    public final Collector collector;

    public PeriodQueue(Collector collector) {
        this.collector = collector;
    }
}
