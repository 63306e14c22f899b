// Stand-in for media3's TrackGroup (androidx.media3 is not served): its track type; here one MediaPlayer track.
package androidx.media3.common;

public final class TrackGroup {
    /** track type: 1 audio, 2 video, 3 text */
    public final int type;
    /** the MediaPlayer track index this group plays */
    public final int playerTrackIndex;
    public final Format format;

    public TrackGroup(int type, int playerTrackIndex, Format format) {
        this.type = type;
        this.playerTrackIndex = playerTrackIndex;
        this.format = format;
    }

    @Override
    public boolean equals(Object o) {
        // media3 compares id, type and formats; this compares only type and player track index.
        return o instanceof TrackGroup && ((TrackGroup) o).type == type && ((TrackGroup) o).playerTrackIndex == playerTrackIndex;
    }

    @Override
    public int hashCode() {
        return 31 * type + playerTrackIndex;
    }
}
