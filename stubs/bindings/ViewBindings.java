// Stand-in name for AndroidX androidx.viewbinding.ViewBindings (findChildViewById), as RenderTypeSheet names it.
package bindings;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
