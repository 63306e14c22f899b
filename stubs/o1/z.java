// Stand-in name for media3's Util (androidx.media3.common.util.Util): a = SDK_INT, N = splitCodecs.
package o1;

import android.os.Build;
import android.text.TextUtils;

public final class z {
    public static final int a = Build.VERSION.SDK_INT;

    private z() {}

    /** Splits an RFC 6381 codecs string ("avc1.64001f, mp4a.40.2") into its codecs. */
    public static String[] N(String codecs) {
        if (TextUtils.isEmpty(codecs)) return new String[0];
        return codecs.trim().split("(\\s*,\\s*)", -1);
    }
}
