// Stand-in for media3's Tracks (androidx.media3 is not served): the tracks of the playing item; Group.E = its TrackGroup (m1.h1_2).
package androidx.media3.common;

import java.util.Collections;
import java.util.List;

import m1.h1_2;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks(Collections.emptyList());

    public final List<Group> groups;

    public Tracks(List<Group> groups) {
        this.groups = Collections.unmodifiableList(groups);
    }

    public static final class Group {
        /** the media track group */
        public final h1_2 E;
        public final boolean selected;

        public Group(h1_2 group, boolean selected) {
            this.E = group;
            this.selected = selected;
        }

        public int getType() {
            return E.F;
        }
    }
}
