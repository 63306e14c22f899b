// Stand-in name for AndroidX's ViewPropertyAnimatorListener (a = onAnimationStart, b = onAnimationEnd,
// c = onAnimationCancel).
package p0;

import android.view.View;

public interface h0_2 {
    void a(View view);

    /**
     * Empty by default here, while AndroidX declares onAnimationEnd abstract.
     */
    default void b(View view) {
    }

    void c(View view);
}
