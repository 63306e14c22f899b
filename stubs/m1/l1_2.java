// Stand-in name for media3's TrackSelectionParameters (androidx.media3.common.TrackSelectionParameters): b = buildUpon; a_2 its Builder.
package m1;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class l1_2 {
    public static final l1_2 DEFAULT = new a_2().a();

    public final Set<Integer> disabledTrackTypes;
    public final Map<h1_2, j1_2> overrides;
    public final int ignoredTextSelectionFlags;

    l1_2(a_2 builder) {
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
        this.overrides = Collections.unmodifiableMap(new LinkedHashMap<>(builder.overrides));
        this.ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
    }

    /** buildUpon */
    public a_2 b() {
        a_2 builder = new a_2();
        builder.disabledTrackTypes.addAll(disabledTrackTypes);
        builder.overrides.putAll(overrides);
        builder.ignoredTextSelectionFlags = ignoredTextSelectionFlags;
        return builder;
    }

    /** The override chosen for a track type, or null. */
    public j1_2 overrideOfType(int type) {
        for (j1_2 o : overrides.values()) {
            if (o.mediaTrackGroup.F == type) return o;
        }
        return null;
    }

    public static final class a_2 {
        final Set<Integer> disabledTrackTypes = new HashSet<>();
        final Map<h1_2, j1_2> overrides = new LinkedHashMap<>();
        int ignoredTextSelectionFlags;

        /** clearOverridesOfType */
        public a_2 b(int type) {
            overrides.values().removeIf(o -> o.mediaTrackGroup.F == type);
            return this;
        }

        /** setTrackTypeDisabled */
        public a_2 h(int type, boolean disabled) {
            if (disabled) disabledTrackTypes.add(type); else disabledTrackTypes.remove(type);
            return this;
        }

        /** setIgnoredTextSelectionFlags */
        public a_2 e(int flags) {
            ignoredTextSelectionFlags = flags;
            return this;
        }

        /** setOverrideForType: replaces any override of the same track type */
        public a_2 f(j1_2 override) {
            b(override.mediaTrackGroup.F);
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        /** build */
        public l1_2 a() {
            return new l1_2(this);
        }
    }
}
