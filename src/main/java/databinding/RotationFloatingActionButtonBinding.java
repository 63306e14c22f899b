/*
 * Pairs the RotationFloatingActionButton, returned as the root, with the icon ImageView. Both are
 * stored as given, without lookup or null checks.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import ixvelio.app.remove.customview.RotationFloatingActionButton;

/**
 * View binding for layout/rotation_floating_action_button.xml (merged into the button). 
 */
public class RotationFloatingActionButtonBinding {
    public final RotationFloatingActionButton rootView;
    public final ImageView icon;

    public RotationFloatingActionButtonBinding(RotationFloatingActionButton rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    public RotationFloatingActionButton getRoot() {
        return rootView;
    }
}
