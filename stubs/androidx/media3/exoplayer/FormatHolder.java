// Stand-in for media3's FormatHolder (androidx.media3 is not served): the format a sample stream last read.
package androidx.media3.exoplayer;

import androidx.media3.common.Format;

public final class FormatHolder {
    public Format format;

    public void clear() {
        format = null;
    }
}
