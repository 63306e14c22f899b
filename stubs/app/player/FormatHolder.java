// Stand-in for media3's FormatHolder (androidx.media3.exoplayer.FormatHolder): the format a sample stream last read.
package app.player;

import common.Format;

public final class FormatHolder {
    public Format format;

    public void clear() {
        format = null;
    }
}
