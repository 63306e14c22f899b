/*
 * Pairs one tool's root view with its icon and label. The constructor only stores the three
 * references it is given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding for layout/horizontal_tool_item_view.xml (icon and label of one tool). */
public final class HorizontalToolItemBinding {
    /**
     * Typed as plain View, so the root's layout class is not fixed here.
     */
    public final View rootView;
    public final ImageView icon;
    public final TextView text;

    public HorizontalToolItemBinding(View rootView, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    public View getRoot() {
        return rootView;
    }
}
