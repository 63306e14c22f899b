// Stand-in for media3's Util (androidx.media3 is not served): SDK_INT, areEqual and splitCodecs, used by the copied
// player pieces (app/player, media/crypto) and the track-name code.
package androidx.media3.common.util;

import android.os.Build;
import android.text.TextUtils;

import java.util.Objects;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {}

    public static boolean areEqual(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }

    /** Splits an RFC 6381 codecs string ("avc1.64001f, mp4a.40.2") into its codecs. */
    public static String[] splitCodecs(String codecs) {
        if (TextUtils.isEmpty(codecs)) return new String[0];
        return codecs.trim().split("(\\s*,\\s*)", -1);
    }
}
