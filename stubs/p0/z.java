// Stand-in name for AndroidX androidx.core.view.ViewCompat: a = its animator map, g_2.c(view) =
// Api19Impl.isLaidOut(view).
package p0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class z {
    public static final WeakHashMap<View, g0_2> a = new WeakHashMap<>();

    private z() {
    }

    public static final class g_2 {
        private g_2() {
        }

        public static boolean c(View view) {
            return ViewCompat.isLaidOut(view);
        }
    }
}
