// Stand-in name for two merged library helpers: AndroidX ViewBindings.findChildViewById and Kotlin's
// ComparisonsKt.compareValues.
package views;

import android.view.View;

import kotlin.comparisons.ComparisonsKt;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
