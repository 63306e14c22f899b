// Stand-in for media3's PlayerId (androidx.media3 is not served): which player a renderer belongs to.
package androidx.media3.exoplayer.analytics;

public final class PlayerId {
    public static final PlayerId UNSET = new PlayerId("");

    public final String name;

    public PlayerId(String name) {
        this.name = name;
    }
}
