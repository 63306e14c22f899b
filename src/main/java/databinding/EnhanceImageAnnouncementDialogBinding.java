/*
 * Holds the views of the enhance-image announcement dialog: a close button, before, after and
 * thumb images inside an image row, a message and a primary button. Every view is passed in by the
 * caller, and the class does no lookup, inflation or null check.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/enhance_image_announcement_dialog.xml. 
 */
public class EnhanceImageAnnouncementDialogBinding {
    public final ConstraintLayout root;
    public final ImageButton ibClose;
    public final ImageView ivAfter;
    public final ImageView ivBefore;
    public final ImageView ivThumb;
    public final LinearLayout layoutImage;
    public final TextView tvMessage;
    /**
     * An AppCompatButton rather than a plain Button, so AppCompat styling and tinting apply to it.
     */
    public final AppCompatButton vPrimary;

    public EnhanceImageAnnouncementDialogBinding(ConstraintLayout root, ImageButton ibClose, ImageView ivAfter, ImageView ivBefore, ImageView ivThumb, LinearLayout layoutImage, TextView tvMessage, AppCompatButton vPrimary) {
        this.root = root;
        this.ibClose = ibClose;
        this.ivAfter = ivAfter;
        this.ivBefore = ivBefore;
        this.ivThumb = ivThumb;
        this.layoutImage = layoutImage;
        this.tvMessage = tvMessage;
        this.vPrimary = vPrimary;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
