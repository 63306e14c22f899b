// Stand-in for media3's RendererConfiguration (androidx.media3 is not served), given to a renderer when it is enabled.
package androidx.media3.exoplayer;

public final class RendererConfiguration {
    public static final RendererConfiguration DEFAULT = new RendererConfiguration(false);

    public final boolean tunneling;

    public RendererConfiguration(boolean tunneling) {
        this.tunneling = tunneling;
    }
}
