// Stand-in for Coil 2's coil.Coil singleton (Coil isn't on the class path): imageLoader(context) is the one shared
// ImageLoader.
package coil;

import android.content.Context;

public final class Coil {
    private static ImageLoader imageLoader;

    private Coil() {
    }

    public static synchronized ImageLoader imageLoader(Context context) {
        if (imageLoader == null) {
            // Unlike Coil, an application that implements ImageLoaderFactory is never asked for
            // the loader.
            imageLoader = new ImageLoader.Builder(context).build();
        }
        return imageLoader;
    }
}
