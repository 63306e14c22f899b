/*
 * Carries the add-photo tutorial's views under a ConstraintLayout root: a
 * RotationFloatingActionButton, the layoutHighlight frame, the line image, the guideline text and
 * the action button.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixvelio.app.remove.customview.RotationFloatingActionButton;

/**
 * View binding for layout/tutorial_add_photo.xml (the home tutorial stub). 
 */
public class TutorialAddPhotoBinding {
    public final ConstraintLayout rootView;
    public final Button btnTutorialAction;
    public final FrameLayout layoutHighlight;
    public final ImageView line;
    public final RotationFloatingActionButton tutorialAddPhoto;
    public final TextView tvGuideline;

    /**
     * Stores its arguments as given, with no lookup or null check. The caller must find every view
     * in the inflated layout before building this.
     */
    public TutorialAddPhotoBinding(ConstraintLayout rootView, Button btnTutorialAction, FrameLayout layoutHighlight, ImageView line, RotationFloatingActionButton tutorialAddPhoto, TextView tvGuideline) {
        this.rootView = rootView;
        this.btnTutorialAction = btnTutorialAction;
        this.layoutHighlight = layoutHighlight;
        this.line = line;
        this.tutorialAddPhoto = tutorialAddPhoto;
        this.tvGuideline = tvGuideline;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
