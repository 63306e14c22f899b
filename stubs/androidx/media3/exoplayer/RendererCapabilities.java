// Stand-in for media3's RendererCapabilities (androidx.media3 is not served): the low 3 bits of supportsFormat are the format support (4 = handled).
package androidx.media3.exoplayer;

import androidx.media3.common.Format;

public interface RendererCapabilities {
    String getName();

    int supportsFormat(Format format) throws ExoPlaybackException;

    int getAdaptiveSupport() throws ExoPlaybackException;
}
