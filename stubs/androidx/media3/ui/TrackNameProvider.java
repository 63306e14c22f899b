// Stand-in for media3's TrackNameProvider (androidx.media3 is not served): a name for a track's format.
package androidx.media3.ui;

import androidx.media3.common.Format;

public interface TrackNameProvider {
    String getTrackName(Format format);
}
