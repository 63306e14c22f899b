// Stand-in name for AndroidX androidx.core.view.ViewCompat (its animator map and the
// Api19Impl.isLaidOut helper).
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class Views {
    public static final WeakHashMap<View, PropertyAnimator> animatorMap = new WeakHashMap<>();

    private Views() {
    }

    public static final class Api19 {
        private Api19() {
        }

        public static boolean isLaidOut(View view) {
            return ViewCompat.isLaidOut(view);
        }
    }
}
