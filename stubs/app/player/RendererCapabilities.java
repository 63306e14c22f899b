// Stand-in for media3's RendererCapabilities (androidx.media3.exoplayer.RendererCapabilities): the low 3 bits of supportsFormat are the format support (4 = handled).
package app.player;

import common.Format;

public interface RendererCapabilities {
    String getName();

    int supportsFormat(Format format) throws PlaybackException;

    int getAdaptiveSupport() throws PlaybackException;
}
