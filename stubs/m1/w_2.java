// Stand-in name for media3's Format (androidx.media3.common.Format): the fields the track-name code reads, filled from a MediaPlayer track.
package m1;

import android.media.MediaFormat;
import android.media.MediaPlayer;

public final class w_2 {
    /** bitrate, -1 when not known */
    public int K = -1;
    /** language */
    public String F;
    /** label */
    public String E;
    /** role flags */
    public int H;
    /** codecs */
    public String L;
    /** sample MIME type */
    public String O;
    /** width, height */
    public int T = -1;
    public int U = -1;
    /** channel count, sample rate */
    public int b0 = -1;
    public int c0 = -1;

    /** Reads what a MediaPlayer track tells about itself. */
    public static w_2 from(MediaPlayer.TrackInfo info) {
        w_2 format = new w_2();
        String language = info.getLanguage();
        format.F = language == null || language.isEmpty() ? null : language;
        MediaFormat mf = info.getFormat();
        if (mf != null) {
            if (mf.containsKey(MediaFormat.KEY_MIME)) format.O = mf.getString(MediaFormat.KEY_MIME);
            if (mf.containsKey(MediaFormat.KEY_BIT_RATE)) format.K = mf.getInteger(MediaFormat.KEY_BIT_RATE);
            if (mf.containsKey(MediaFormat.KEY_WIDTH)) format.T = mf.getInteger(MediaFormat.KEY_WIDTH);
            if (mf.containsKey(MediaFormat.KEY_HEIGHT)) format.U = mf.getInteger(MediaFormat.KEY_HEIGHT);
            if (mf.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) format.b0 = mf.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            if (mf.containsKey(MediaFormat.KEY_SAMPLE_RATE)) format.c0 = mf.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        }
        return format;
    }
}
