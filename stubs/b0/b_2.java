// Stand-in name for three merged library helpers: d = Kotlin's closeFinally (kotlin.io.CloseableKt),
// e = Kotlin's compareValues, f = AndroidX ViewBindings.findChildViewById (not served: same lookup done here).
package b0;

import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;

public final class b_2 {
    private b_2() {
    }

    public static void d(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static <T extends Comparable<?>> int e(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** ViewBindings.findChildViewById: the first descendant of rootView (not rootView itself) with the id. */
    public static <T extends View> T f(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
