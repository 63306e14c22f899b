/*
 * Holds the share dialog's views: a preview image, title and body texts, share and exit actions
 * with their labels, and a close button under a ConstraintLayout root. The constructor stores each
 * view exactly as passed and does no lookups.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/dialog_share.xml.
 */
public class DialogShareBinding {
    public final ConstraintLayout root;
    /**
     * There are two ways out: btnClose is an ImageButton and btnExit is a LinearLayout.
     */
    public final ImageButton btnClose;
    public final LinearLayout btnExit;
    /**
     * btnShare is a LinearLayout, so its visible label lives in a separate TextView field.
     */
    public final LinearLayout btnShare;
    public final ImageView ivShareImage;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvShareBody;
    public final TextView tvShareTitle;

    public DialogShareBinding(ConstraintLayout root, ImageButton btnClose, LinearLayout btnExit, LinearLayout btnShare, ImageView ivShareImage, TextView tvCancel, TextView tvConfirm, TextView tvShareBody, TextView tvShareTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnExit = btnExit;
        this.btnShare = btnShare;
        this.ivShareImage = ivShareImage;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvShareBody = tvShareBody;
        this.tvShareTitle = tvShareTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
