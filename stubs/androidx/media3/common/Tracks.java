// Stand-in for media3's Tracks (androidx.media3 is not served): the tracks of the playing item, each Group with its mediaTrackGroup.
package androidx.media3.common;

import java.util.Collections;
import java.util.List;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks(Collections.emptyList());

    public final List<Group> groups;

    public Tracks(List<Group> groups) {
        this.groups = Collections.unmodifiableList(groups);
    }

    public static final class Group {
        public final TrackGroup mediaTrackGroup;
        public final boolean selected;

        /**
         * media3's Group keeps per-track support and selection; here one flag covers the group.
         */
        public Group(TrackGroup group, boolean selected) {
            this.mediaTrackGroup = group;
            this.selected = selected;
        }

        public int getType() {
            return mediaTrackGroup.type;
        }
    }
}
