/*
 * Plain holder of the enhance-mode sheet's views: a ScrollView root, a close button, a preview of
 * the selected image, and the free and pro option layouts with the pro texts. Unlike the inflating
 * bindings, it has no inflate or bind method. The constructor takes views that were already found
 * and stores them exactly as passed, with no checks.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/action_select_enhance_mode_dialog.xml (EnhanceModeBottomSheet looks the
 * views up and builds it).
 */
public class ActionSelectEnhanceModeDialogBinding {
    public final ScrollView root;
    public final ImageButton ibClose;
    public final AppCompatImageView ivSelectedImage;
    public final LinearLayout layoutFree;
    public final ConstraintLayout layoutPro;
    public final TextView tvProSubtitle;
    public final TextView tvProTitle;

    public ActionSelectEnhanceModeDialogBinding(ScrollView root, ImageButton ibClose, AppCompatImageView ivSelectedImage,
            LinearLayout layoutFree, ConstraintLayout layoutPro, TextView tvProSubtitle, TextView tvProTitle) {
        this.root = root;
        this.ibClose = ibClose;
        this.ivSelectedImage = ivSelectedImage;
        this.layoutFree = layoutFree;
        this.layoutPro = layoutPro;
        this.tvProSubtitle = tvProSubtitle;
        this.tvProTitle = tvProTitle;
    }

    /**
     * getRoot returns the root field itself, the top of the hierarchy the other fields belong to.
     */
    public ScrollView getRoot() {
        return root;
    }
}
