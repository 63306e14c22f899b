// Stand-in name for media3's ExoPlaybackException (androidx.media3.exoplayer.ExoPlaybackException): a renderer failure with the renderer's name, index, format and support.
package app.player;

import common.Format;

public class PlaybackException extends Exception {
    public final int type;
    public final int errorCode;
    public final String rendererName;
    public final int rendererIndex;
    public final Format rendererFormat;
    public final int rendererFormatSupport;
    public final boolean isRecoverable;

    public PlaybackException(int type, Throwable cause, String customMessage, int errorCode, String rendererName,
            int rendererIndex, Format rendererFormat, int rendererFormatSupport, boolean isRecoverable) {
        super(customMessage != null ? customMessage
                : (type == 1 ? rendererName + " error, index=" + rendererIndex + ", format support=" + rendererFormatSupport
                        : "Playback error " + errorCode), cause);
        this.type = type;
        this.errorCode = errorCode;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.isRecoverable = isRecoverable;
    }
}
