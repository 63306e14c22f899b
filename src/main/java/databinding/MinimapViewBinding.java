/*
 * Carries the magnifier's views: the FrameLayout root, the CardView and the MagnifierView. The
 * constructor only stores what it is given, so the caller finds the views, and they are never
 * checked for null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import ixvelio.app.remove.customview.MagnifierView;

/** View binding for layout/minimap_view.xml: the magnifier card in a corner of its FrameLayout. */
public final class MinimapViewBinding {
    public final FrameLayout rootView;
    public final CardView magnifierCardView;
    public final MagnifierView magnifierView;

    public MinimapViewBinding(FrameLayout rootView, CardView magnifierCardView, MagnifierView magnifierView) {
        this.rootView = rootView;
        this.magnifierCardView = magnifierCardView;
        this.magnifierView = magnifierView;
    }

    public View getRoot() {
        return rootView;
    }
}
