// Stand-in name for Glide's com.bumptech.glide.Glide (glide is not on the class path): d(view) = with(view),
// the request manager for a view's context. Loading hands on to plain Android calls (see h_2).
package com.bumptech.glide;

import android.view.View;

public final class b_2 {
    private b_2() {
    }

    /** Glide.with(view). */
    public static i_2 d(View view) {
        return new i_2(view.getContext());
    }
}
