// Stand-in for media3's Format (androidx.media3.common.Format) as the copied renderer (app/player/BaseRenderer) uses it: subsampleOffsetUs and a Builder.
package common;

public final class Format {
    /** Offset added to subsample times; Long.MAX_VALUE when there is none. */
    public final long subsampleOffsetUs;
    public final String sampleMimeType;

    private Format(Builder builder) {
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.sampleMimeType = builder.sampleMimeType;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.subsampleOffsetUs = subsampleOffsetUs;
        builder.sampleMimeType = sampleMimeType;
        return builder;
    }

    public static final class Builder {
        public long subsampleOffsetUs = Long.MAX_VALUE;
        public String sampleMimeType;

        public Format build() {
            return new Format(this);
        }
    }
}
