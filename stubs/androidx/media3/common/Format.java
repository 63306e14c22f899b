// Stand-in for media3's Format (androidx.media3 is not served): the fields the track-name code reads, filled from a
// MediaPlayer track, and the subsample offset and Builder the copied renderer (app/player/BaseRenderer) uses.
package androidx.media3.common;

import android.media.MediaFormat;
import android.media.MediaPlayer;

public final class Format {
    /** bitrate, -1 when not known */
    public final int bitrate;
    public final String language;
    public final String label;
    public final int roleFlags;
    public final String codecs;
    public final String sampleMimeType;
    /** width, height, channel count, sample rate: -1 when not known */
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;
    /** Offset added to subsample times; Long.MAX_VALUE when there is none. */
    public final long subsampleOffsetUs;

    private Format(Builder builder) {
        this.bitrate = builder.bitrate;
        this.language = builder.language;
        this.label = builder.label;
        this.roleFlags = builder.roleFlags;
        this.codecs = builder.codecs;
        this.sampleMimeType = builder.sampleMimeType;
        this.width = builder.width;
        this.height = builder.height;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.bitrate = bitrate;
        builder.language = language;
        builder.label = label;
        builder.roleFlags = roleFlags;
        builder.codecs = codecs;
        builder.sampleMimeType = sampleMimeType;
        builder.width = width;
        builder.height = height;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }

    /** Reads what a MediaPlayer track tells about itself. */
    public static Format from(MediaPlayer.TrackInfo info) {
        Builder format = new Builder();
        String language = info.getLanguage();
        format.language = language == null || language.isEmpty() ? null : language;
        MediaFormat mf = info.getFormat();
        if (mf != null) {
            if (mf.containsKey(MediaFormat.KEY_MIME)) format.sampleMimeType = mf.getString(MediaFormat.KEY_MIME);
            if (mf.containsKey(MediaFormat.KEY_BIT_RATE)) format.bitrate = mf.getInteger(MediaFormat.KEY_BIT_RATE);
            if (mf.containsKey(MediaFormat.KEY_WIDTH)) format.width = mf.getInteger(MediaFormat.KEY_WIDTH);
            if (mf.containsKey(MediaFormat.KEY_HEIGHT)) format.height = mf.getInteger(MediaFormat.KEY_HEIGHT);
            if (mf.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) format.channelCount = mf.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            if (mf.containsKey(MediaFormat.KEY_SAMPLE_RATE)) format.sampleRate = mf.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        }
        return format.build();
    }

    /**
     * media3's Builder takes values through setters; these fields are written directly, and -1 and
     * Long.MAX_VALUE match media3's unset values.
     */
    public static final class Builder {
        public int bitrate = -1;
        public String language;
        public String label;
        public int roleFlags;
        public String codecs;
        public String sampleMimeType;
        public int width = -1;
        public int height = -1;
        public int channelCount = -1;
        public int sampleRate = -1;
        public long subsampleOffsetUs = Long.MAX_VALUE;

        public Format build() {
            return new Format(this);
        }
    }
}
