/*
 * Carries the tutorial overlay's views as final fields: an action button, three model labels, two
 * guidelines, two line images, an animation, two groups and a result-models row. The constructor
 * only stores what it is given, so whoever inflates the stub must resolve every view first.
 * Nothing here checks for null.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for layout/enhance_tutorial.xml, the enhance screen's tutorial overlay (inflated
 * from its ViewStub; EnhanceTutorialInflateListener looks the views up and builds it).
 */
public class EnhanceTutorialBinding {
    public final ConstraintLayout root;
    public final Button btnTutorialAction;
    public final TextView btnTutorialModel1;
    public final TextView btnTutorialModel2;
    public final TextView btnTutorialModel3;
    /**
     * Guideline views are invisible anchors inside the ConstraintLayout, and moving one shifts
     * whatever is constrained to it.
     */
    public final Guideline guidelineBottom;
    public final Guideline guidelineTop;
    public final ImageView line;
    public final ImageView line2;
    public final LottieAnimationView lottieAnimationView;
    /**
     * A ConstraintLayout Group applies visibility and elevation to all the views it references at
     * once. Toggling tutorialGroupModels or tutorialGroupSlider shows or hides that whole set of
     * views.
     */
    public final Group tutorialGroupModels;
    public final Group tutorialGroupSlider;
    public final LinearLayout tutorialLayoutResultModels;
    public final TextView tvGuideline;

    public EnhanceTutorialBinding(ConstraintLayout root, Button btnTutorialAction, TextView btnTutorialModel1,
            TextView btnTutorialModel2, TextView btnTutorialModel3, Guideline guidelineBottom, Guideline guidelineTop,
            ImageView line, ImageView line2, LottieAnimationView lottieAnimationView, Group tutorialGroupModels,
            Group tutorialGroupSlider, LinearLayout tutorialLayoutResultModels, TextView tvGuideline) {
        this.root = root;
        this.btnTutorialAction = btnTutorialAction;
        this.btnTutorialModel1 = btnTutorialModel1;
        this.btnTutorialModel2 = btnTutorialModel2;
        this.btnTutorialModel3 = btnTutorialModel3;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.line = line;
        this.line2 = line2;
        this.lottieAnimationView = lottieAnimationView;
        this.tutorialGroupModels = tutorialGroupModels;
        this.tutorialGroupSlider = tutorialGroupSlider;
        this.tutorialLayoutResultModels = tutorialLayoutResultModels;
        this.tvGuideline = tvGuideline;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
