// Stand-in name for media3's PlayerId (androidx.media3.exoplayer.analytics.PlayerId): which player a renderer belongs to.
package analytics;

public final class CameraIndex {
    public static final CameraIndex UNSET = new CameraIndex("");

    public final String name;

    public CameraIndex(String name) {
        this.name = name;
    }
}
