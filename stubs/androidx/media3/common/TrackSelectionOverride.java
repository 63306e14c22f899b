// Stand-in for media3's TrackSelectionOverride (androidx.media3 is not served): a group and the chosen track indices.
package androidx.media3.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        // media3 rejects indices outside the group; none are checked here.
        this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
    }
}
