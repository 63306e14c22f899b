// Stand-in name for media3's TrackGroup (androidx.media3.common.TrackGroup): F = type; here one MediaPlayer track.
package m1;

public final class h1_2 {
    /** track type: 1 audio, 2 video, 3 text */
    public final int F;
    /** the MediaPlayer track index this group plays */
    public final int playerTrackIndex;
    public final w_2 format;

    public h1_2(int type, int playerTrackIndex, w_2 format) {
        this.F = type;
        this.playerTrackIndex = playerTrackIndex;
        this.format = format;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h1_2 && ((h1_2) o).F == F && ((h1_2) o).playerTrackIndex == playerTrackIndex;
    }

    @Override
    public int hashCode() {
        return 31 * F + playerTrackIndex;
    }
}
