package app.player;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.common.util.Util;

import static androidx.media3.common.util.Assertions.checkArgument;

/** Positions and flags describing a media period. */
public final class ClippingInfo {

  /** The identifier of the media period. */
  public final MediaSource.MediaPeriodId mediaPeriodId;
  public final long startPositionUs;
  public final long endPositionUs;
  public final long durationUs;
  public final long lastSeekPositionUs;
  public final boolean isPlaceholder;
  public final boolean isKeyFrame;
  public final boolean isAd;
  public final boolean isSkipped;

  /**
   * @param mediaPeriodId The identifier of the media period.
   * @param lastSeekPositionUs See {@link #lastSeekPositionUs}.
   * @param durationUs See {@link #durationUs}.
   * @param startPositionUs See {@link #startPositionUs}.
   * @param endPositionUs See {@link #endPositionUs}.
   * @param isAd See {@link #isAd}.
   * @param isKeyFrame See {@link #isKeyFrame}.
   * @param isPlaceholder See {@link #isPlaceholder}.
   */
  public ClippingInfo(
      MediaSource.MediaPeriodId mediaPeriodId,
      long startPositionUs,
      long endPositionUs,
      long durationUs,
      long lastSeekPositionUs,
      boolean isPlaceholder,
      boolean isKeyFrame,
      boolean isAd,
      boolean isSkipped) {
    // Skipped and ad periods must be key frames, and a placeholder can be none of key frame, ad or
    // skipped. A violating combination fails at construction.
    checkArgument(!isSkipped || isKeyFrame);
    checkArgument(!isAd || isKeyFrame);
    checkArgument(!isPlaceholder || (!isKeyFrame && !isAd && !isSkipped));
    this.mediaPeriodId = mediaPeriodId;
    this.startPositionUs = startPositionUs;
    this.endPositionUs = endPositionUs;
    this.durationUs = durationUs;
    this.lastSeekPositionUs = lastSeekPositionUs;
    this.isPlaceholder = isPlaceholder;
    this.isKeyFrame = isKeyFrame;
    this.isAd = isAd;
    this.isSkipped = isSkipped;
  }

  /** Returns a copy with the given {@code endPositionUs}, or this instance if it is unchanged. */
  public ClippingInfo withEndPositionUs(long endPositionUs) {
    // Returning the same instance when nothing changes avoids an allocation and keeps reference
    // equality for unchanged values.
    return endPositionUs == this.endPositionUs
        ? this
        : new ClippingInfo(
            mediaPeriodId,
            startPositionUs,
            endPositionUs,
            durationUs,
            lastSeekPositionUs,
            isPlaceholder,
            isKeyFrame,
            isAd,
            isSkipped);
  }

  /** Returns a copy with the given {@code startPositionUs}, or this instance if it is unchanged. */
  public ClippingInfo withStartPositionUs(long startPositionUs) {
    return startPositionUs == this.startPositionUs
        ? this
        : new ClippingInfo(
            mediaPeriodId,
            startPositionUs,
            endPositionUs,
            durationUs,
            lastSeekPositionUs,
            isPlaceholder,
            isKeyFrame,
            isAd,
            isSkipped);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || ClippingInfo.class != other.getClass()) {
      return false;
    }
    ClippingInfo that = (ClippingInfo) other;
    return startPositionUs == that.startPositionUs
        && endPositionUs == that.endPositionUs
        && durationUs == that.durationUs
        && lastSeekPositionUs == that.lastSeekPositionUs
        && isPlaceholder == that.isPlaceholder
        && isKeyFrame == that.isKeyFrame
        && isAd == that.isAd
        && isSkipped == that.isSkipped
        && Util.areEqual(mediaPeriodId, that.mediaPeriodId);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // hashCode requires a non-null mediaPeriodId.
    result = 31 * result + mediaPeriodId.hashCode();
    // The casts keep only the low 32 bits of each long, e.g. 5_000_000_000 hashes as 705_032_704.
    // Equal positions still give equal hashes.
    result = 31 * result + (int) startPositionUs;
    result = 31 * result + (int) endPositionUs;
    result = 31 * result + (int) durationUs;
    result = 31 * result + (int) lastSeekPositionUs;
    result = 31 * result + (isPlaceholder ? 1 : 0);
    result = 31 * result + (isKeyFrame ? 1 : 0);
    result = 31 * result + (isAd ? 1 : 0);
    result = 31 * result + (isSkipped ? 1 : 0);
    return result;
  }
}
