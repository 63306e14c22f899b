// Stand-in name for AndroidX ViewBindings.findChildViewById (QuaroVikActivity's ViewFinder.findChildView).
package views;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
