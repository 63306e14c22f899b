// Stand-in name for AndroidX androidx.core.view.ViewPropertyAnimatorCompat (named as a type only).
package p0;

public final class g0_2 {
    private g0_2() {
    }
}
