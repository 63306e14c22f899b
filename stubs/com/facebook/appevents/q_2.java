// Stand-in name for Coil's Coil singleton holder (Coil isn't on the class path): c(context) = Coil.imageLoader(context),
// the one shared n4 ImageLoader.
package com.facebook.appevents;

import android.content.Context;

public final class q_2 {
    private static n4.c_2 imageLoader;

    private q_2() {
    }

    public static synchronized n4.c_2 c(Context context) {
        if (imageLoader == null) {
            imageLoader = new n4.c_2.a_2(context).a();
        }
        return imageLoader;
    }
}
