// Stand-in for media3's ExoPlaybackException (androidx.media3 is not served): a renderer failure with the renderer's name, index, format and support.
package androidx.media3.exoplayer;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;

public class ExoPlaybackException extends PlaybackException {
    public final int type;
    public final String rendererName;
    public final int rendererIndex;
    public final Format rendererFormat;
    public final int rendererFormatSupport;
    public final boolean isRecoverable;

    public ExoPlaybackException(int type, Throwable cause, String customMessage, int errorCode, String rendererName,
            int rendererIndex, Format rendererFormat, int rendererFormatSupport, boolean isRecoverable) {
        // media3 appends a custom message to the derived one; here it replaces it.
        super(customMessage != null ? customMessage
                : (type == 1 ? rendererName + " error, index=" + rendererIndex + ", format support=" + rendererFormatSupport
                        : "Playback error " + errorCode), cause, errorCode);
        this.type = type;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.isRecoverable = isRecoverable;
    }
}
