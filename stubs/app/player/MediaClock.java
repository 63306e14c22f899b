// Stand-in for media3's MediaClock (androidx.media3.exoplayer.util.MediaClock): a renderer that drives playback time.
package app.player;

public interface MediaClock {
    long getPositionUs();
}
