// Stand-in name for media3's TrackNameProvider (androidx.media3.ui.TrackNameProvider): a = getTrackName.
package app.ui.handlers;

import m1.w_2;

public interface z {
    String a(w_2 format);
}
