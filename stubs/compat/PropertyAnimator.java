// Stand-in name for AndroidX androidx.core.view.ViewPropertyAnimatorCompat (only named as a type).
package compat;

public final class PropertyAnimator {
    private PropertyAnimator() {
    }
}
