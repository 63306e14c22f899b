// Stand-in name for media3's RendererConfiguration (androidx.media3.exoplayer.RendererConfiguration) given to a renderer when it is enabled.
package app.player;

public final class RendererOwner {
    public static final RendererOwner DEFAULT = new RendererOwner(false);

    public final boolean tunneling;

    public RendererOwner(boolean tunneling) {
        this.tunneling = tunneling;
    }
}
