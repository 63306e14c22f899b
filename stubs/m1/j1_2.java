// Stand-in name for media3's TrackSelectionOverride (androidx.media3.common.TrackSelectionOverride): a group and the chosen track indices.
package m1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class j1_2 {
    public final h1_2 mediaTrackGroup;
    public final List<Integer> trackIndices;

    public j1_2(h1_2 mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
    }
}
