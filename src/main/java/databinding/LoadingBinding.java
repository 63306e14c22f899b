/*
 * Holds the loading dialog's root, its text and its spinner image, stored exactly as the
 * constructor receives them.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/loading_dialog.xml.
 */
public class LoadingBinding {
    public final ConstraintLayout rootView;
    public final TextView vContent;
    /**
     * An ImageView rather than a ProgressBar, so it has no built-in progress animation of its own.
     */
    public final ImageView vSpinner;

    public LoadingBinding(ConstraintLayout rootView, TextView vContent, ImageView vSpinner) {
        this.rootView = rootView;
        this.vContent = vContent;
        this.vSpinner = vSpinner;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
