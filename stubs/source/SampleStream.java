// Stand-in for media3's SampleStream (androidx.media3.exoplayer.source.SampleStream): readData answers -5 (format read), -4 (buffer read) or -3 (nothing read).
package source;

import app.player.FormatHolder;
import decoder.DecoderInputBuffer;

public interface SampleStream {
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    void maybeThrowError();
}
