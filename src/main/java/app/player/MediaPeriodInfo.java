/*
 * Holds an immutable description of one media period: its id, four positions and four flags about
 * what follows it. The constructor rejects flag combinations that contradict each other. The with
 * methods make copies that change one position and keep the rest. equals and hashCode cover every
 * field, so instances can be compared or used as keys.
 */
package app.player;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.common.util.Util;

import static androidx.media3.common.util.Assertions.checkArgument;

/** Positions and flags describing a media period. */
public final class MediaPeriodInfo {

  /** The identifier of the media period. */
  public final MediaSource.MediaPeriodId mediaPeriodId;
  /**
   * No position is checked against another one; the constructor stores all four as given.
   */
  public final long startPositionUs;
  public final long endPositionUs;
  public final long durationUs;
  public final long lastSeekPositionUs;
  /**
   * Never true together with any of the three flags below; the constructor throws otherwise.
   */
  public final boolean isFollowedByTransitionToSameStream;
  public final boolean isLastInTimelinePeriod;
  /**
   * Implies isLastInTimelinePeriod; setting this true with that flag false fails construction.
   */
  public final boolean isLastInTimelineWindow;
  /**
   * Also implies isLastInTimelinePeriod, as the constructor checks.
   */
  public final boolean isFinal;

  /**
   * @param mediaPeriodId The identifier of the media period.
   * @param lastSeekPositionUs See {@link #lastSeekPositionUs}.
   * @param durationUs See {@link #durationUs}.
   * @param startPositionUs See {@link #startPositionUs}.
   * @param endPositionUs See {@link #endPositionUs}.
   * @param isLastInTimelineWindow See {@link #isLastInTimelineWindow}.
   * @param isLastInTimelinePeriod See {@link #isLastInTimelinePeriod}.
   * @param isFollowedByTransitionToSameStream See {@link #isFollowedByTransitionToSameStream}.
   */
  public MediaPeriodInfo(
      MediaSource.MediaPeriodId mediaPeriodId,
      long startPositionUs,
      long endPositionUs,
      long durationUs,
      long lastSeekPositionUs,
      boolean isFollowedByTransitionToSameStream,
      boolean isLastInTimelinePeriod,
      boolean isLastInTimelineWindow,
      boolean isFinal) {
    // A final period, or the last one in its window, must be the last in its timeline period; one
    // followed by a transition to the same stream can be none of these. A violating combination
    // fails at construction.
    checkArgument(!isFinal || isLastInTimelinePeriod);
    checkArgument(!isLastInTimelineWindow || isLastInTimelinePeriod);
    checkArgument(!isFollowedByTransitionToSameStream || (!isLastInTimelinePeriod && !isLastInTimelineWindow && !isFinal));
    // Fields are assigned only after all three checks pass, so no instance with a broken
    // combination can exist.
    this.mediaPeriodId = mediaPeriodId;
    this.startPositionUs = startPositionUs;
    this.endPositionUs = endPositionUs;
    this.durationUs = durationUs;
    this.lastSeekPositionUs = lastSeekPositionUs;
    this.isFollowedByTransitionToSameStream = isFollowedByTransitionToSameStream;
    this.isLastInTimelinePeriod = isLastInTimelinePeriod;
    this.isLastInTimelineWindow = isLastInTimelineWindow;
    this.isFinal = isFinal;
  }

  /** Returns a copy with the given {@code endPositionUs}, or this instance if it is unchanged. */
  public MediaPeriodInfo withEndPositionUs(long endPositionUs) {
    // Returning the same instance when nothing changes avoids an allocation and keeps reference
    // equality for unchanged values.
    return endPositionUs == this.endPositionUs
        ? this
        : new MediaPeriodInfo(
            mediaPeriodId,
            startPositionUs,
            endPositionUs,
            durationUs,
            lastSeekPositionUs,
            isFollowedByTransitionToSameStream,
            isLastInTimelinePeriod,
            isLastInTimelineWindow,
            isFinal);
  }

  /** Returns a copy with the given {@code startPositionUs}, or this instance if it is unchanged. */
  public MediaPeriodInfo withStartPositionUs(long startPositionUs) {
    // The copy keeps all four flags of an instance that already passed the checks, so it cannot
    // fail them.
    return startPositionUs == this.startPositionUs
        ? this
        : new MediaPeriodInfo(
            mediaPeriodId,
            startPositionUs,
            endPositionUs,
            durationUs,
            lastSeekPositionUs,
            isFollowedByTransitionToSameStream,
            isLastInTimelinePeriod,
            isLastInTimelineWindow,
            isFinal);
  }

  @Override
  public boolean equals(Object other) {
    // Same reference: equal without reading any field.
    if (this == other) {
      return true;
    }
    // Exact class comparison; since the class is final, this accepts any other MediaPeriodInfo and
    // nothing else.
    if (other == null || MediaPeriodInfo.class != other.getClass()) {
      return false;
    }
    MediaPeriodInfo that = (MediaPeriodInfo) other;
    // The primitive fields are compared before the id. The id is compared through Util.areEqual,
    // which also counts two null ids as equal.
    return startPositionUs == that.startPositionUs
        && endPositionUs == that.endPositionUs
        && durationUs == that.durationUs
        && lastSeekPositionUs == that.lastSeekPositionUs
        && isFollowedByTransitionToSameStream == that.isFollowedByTransitionToSameStream
        && isLastInTimelinePeriod == that.isLastInTimelinePeriod
        && isLastInTimelineWindow == that.isLastInTimelineWindow
        && isFinal == that.isFinal
        && Util.areEqual(mediaPeriodId, that.mediaPeriodId);
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field with the multiplier 31. The id comes first, then the
    // fields in the same order as equals.
    int result = 17;
    // hashCode requires a non-null mediaPeriodId.
    result = 31 * result + mediaPeriodId.hashCode();
    // The casts keep only the low 32 bits of each long, e.g. 5_000_000_000 hashes as 705_032_704.
    // Equal positions still give equal hashes.
    result = 31 * result + (int) startPositionUs;
    result = 31 * result + (int) endPositionUs;
    result = 31 * result + (int) durationUs;
    result = 31 * result + (int) lastSeekPositionUs;
    // Each flag adds 1 or 0, so two instances that differ only in one flag get different hashes.
    result = 31 * result + (isFollowedByTransitionToSameStream ? 1 : 0);
    result = 31 * result + (isLastInTimelinePeriod ? 1 : 0);
    result = 31 * result + (isLastInTimelineWindow ? 1 : 0);
    result = 31 * result + (isFinal ? 1 : 0);
    return result;
  }
}
