package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/loading_dialog.xml.
 */
public class LoadingBinding {
    public final ConstraintLayout root;
    /** Same view as root. */
    public final ConstraintLayout rootView;
    public final TextView vContent;
    public final ImageView vSpinner;

    public LoadingBinding(ConstraintLayout root, TextView vContent, ImageView vSpinner) {
        this.root = root;
        this.rootView = root;
        this.vContent = vContent;
        this.vSpinner = vSpinner;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
