// Stand-in for media3's MediaClock (androidx.media3 is not served): a renderer that drives playback time.
package androidx.media3.exoplayer;

public interface MediaClock {
    long getPositionUs();
}
