// Stand-in for media3's SampleStream (androidx.media3 is not served): readData answers -5 (format read), -4 (buffer read) or -3 (nothing read).
package androidx.media3.exoplayer.source;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

public interface SampleStream {
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    /**
     * Declares no IOException, unlike media3's maybeThrowError.
     */
    void maybeThrowError();
}
