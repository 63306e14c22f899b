// Stand-in for media3's MediaSource (androidx.media3 is not served): only its MediaPeriodId, used by app/player.
package androidx.media3.exoplayer.source;

import java.util.Objects;

public interface MediaSource {
    final class MediaPeriodId {
        public final Object periodUid;
        public final long windowSequenceNumber;

        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
            this.periodUid = periodUid;
            this.windowSequenceNumber = windowSequenceNumber;
        }

        @Override
        public boolean equals(Object o) {
            // Only the uid and window sequence number count here; media3 also compares its ad
            // group and ad indices.
            if (!(o instanceof MediaPeriodId)) return false;
            MediaPeriodId other = (MediaPeriodId) o;
            return Objects.equals(periodUid, other.periodUid) && windowSequenceNumber == other.windowSequenceNumber;
        }

        @Override
        public int hashCode() {
            return 31 * Objects.hashCode(periodUid) + (int) windowSequenceNumber;
        }
    }
}
