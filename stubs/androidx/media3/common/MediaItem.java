// Stand-in for media3's MediaItem (androidx.media3 is not served): the URI of one video to play.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    /**
     * media3 keeps the parsed Uri even when it has no scheme.
     */
    public static MediaItem fromUri(String uri) {
        Uri parsed = Uri.parse(uri);
        // A bare file path ("/data/.../video.mp4") plays as a file URI.
        if (parsed.getScheme() == null) parsed = Uri.fromFile(new java.io.File(uri));
        return new MediaItem(parsed);
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
