// Stand-in for Glide's com.bumptech.glide.RequestManager: glide and context keep Glide's names but are public, as
// the app's code reads them to build a RequestBuilder itself.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
