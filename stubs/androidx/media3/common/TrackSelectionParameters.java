// Stand-in for media3's TrackSelectionParameters (androidx.media3 is not served): buildUpon and its Builder.
package androidx.media3.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new Builder().build();

    public final Set<Integer> disabledTrackTypes;
    public final Map<TrackGroup, TrackSelectionOverride> overrides;
    public final int ignoredTextSelectionFlags;

    TrackSelectionParameters(Builder builder) {
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
        this.overrides = Collections.unmodifiableMap(new LinkedHashMap<>(builder.overrides));
        this.ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.disabledTrackTypes.addAll(disabledTrackTypes);
        builder.overrides.putAll(overrides);
        builder.ignoredTextSelectionFlags = ignoredTextSelectionFlags;
        return builder;
    }

    /** The override chosen for a track type, or null. */
    public TrackSelectionOverride overrideOfType(int type) {
        for (TrackSelectionOverride o : overrides.values()) {
            if (o.mediaTrackGroup.type == type) return o;
        }
        return null;
    }

    public static final class Builder {
        final Set<Integer> disabledTrackTypes = new HashSet<>();
        final Map<TrackGroup, TrackSelectionOverride> overrides = new LinkedHashMap<>();
        int ignoredTextSelectionFlags;

        public Builder clearOverridesOfType(int type) {
            overrides.values().removeIf(o -> o.mediaTrackGroup.type == type);
            return this;
        }

        public Builder setTrackTypeDisabled(int type, boolean disabled) {
            if (disabled) disabledTrackTypes.add(type); else disabledTrackTypes.remove(type);
            return this;
        }

        public Builder setIgnoredTextSelectionFlags(int flags) {
            ignoredTextSelectionFlags = flags;
            return this;
        }

        /** Replaces any override of the same track type. */
        public Builder setOverrideForType(TrackSelectionOverride override) {
            clearOverridesOfType(override.mediaTrackGroup.type);
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
