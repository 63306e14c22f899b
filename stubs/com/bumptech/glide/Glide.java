// Stand-in for Glide's com.bumptech.glide.Glide (Glide is not on the class path): with(view), the request manager
// for a view's context. Loading hands on to plain Android calls (see RequestBuilder).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {
    private static Glide glide;

    private Glide() {
    }

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public static RequestManager with(View view) {
        return new RequestManager(get(view.getContext()), view.getContext());
    }
}
