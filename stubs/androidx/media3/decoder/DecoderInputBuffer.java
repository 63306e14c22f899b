// Stand-in for media3's DecoderInputBuffer (androidx.media3 is not served): one sample's data, time and flags.
package androidx.media3.decoder;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    public static final int BUFFER_FLAG_END_OF_STREAM = 4;

    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public boolean isEndOfStream() {
        return (flags & BUFFER_FLAG_END_OF_STREAM) != 0;
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
        if (data != null) data.clear();
    }
}
