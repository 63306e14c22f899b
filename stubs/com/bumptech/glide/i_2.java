// Stand-in name for Glide's RequestManager: D = the Glide instance, E = the context (as the shrunk fields read).
package com.bumptech.glide;

import android.content.Context;

public final class i_2 {
    public final Object D;
    public final Context E;

    public i_2(Context context) {
        this.D = this;
        this.E = context;
    }
}
