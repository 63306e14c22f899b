/*
 * Carries the save-success dialog's views: the ConstraintLayout root, the vContent text and the
 * vSpinner image. The constructor stores them as given; the root field is named root, and getRoot
 * returns it.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding for layout/save_image_success_dialog.xml (SaveImageSuccessDialogFragment). */
public class SaveImageSuccessDialogBinding {
    public final ConstraintLayout root;
    public final TextView vContent;
    public final ImageView vSpinner;

    public SaveImageSuccessDialogBinding(ConstraintLayout root, TextView vContent, ImageView vSpinner) {
        this.root = root;
        this.vContent = vContent;
        this.vSpinner = vSpinner;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
