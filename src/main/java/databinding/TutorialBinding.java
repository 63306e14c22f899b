/*
 * Carries every view of the editor tutorial overlay. The auto-AI and brush steps each have a
 * Group, a highlight image, a line image, a LinearLayout and a step image. Shared controls include
 * the action button, the eraser and hand buttons, the slider, a Lottie animation, the guideline
 * text, and the dummyHeader and dummyBody views. The constructor stores all twenty-two views as
 * given. Nothing here looks them up, checks them for null or switches steps; step changes happen
 * in the code that holds this binding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;

/**
 * View binding for layout/editor_tutorial.xml, the editor's two-step tutorial (auto AI, then
 * brush). tutorialDetectAI is the auto-AI spotlight: visible while the auto-AI step shows.
 */
public final class TutorialBinding {
    public final ConstraintLayout rootView;
    public final Button btnTutorialAction;
    public final ImageButton btnTutorialEraser;
    public final ImageButton btnTutorialHand;
    public final View dummyBody;
    public final View dummyHeader;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so showing or
     * hiding this group overrides a visibility set on one of its members. Change a member alone
     * only after setting the group.
     */
    public final Group groupTutorialAutoAI;
    public final Group groupTutorialBrush;
    public final AppCompatImageView imgTutorialAIDetect;
    public final ImageView imgTutorialBrush;
    public final ImageView ivTutorialHighlightAutoAI;
    public final ImageView ivTutorialHighlightBrush;
    public final ConstraintLayout layoutTutorialButton;
    public final LottieAnimationView tutorialAnimation;
    public final ImageView tutorialAutoAILine;
    public final LinearLayout tutorialBrush;
    public final ImageView tutorialBrushLine;
    public final LinearLayout tutorialDetectAI;
    public final Slider tutorialSlider;
    public final TextView tvGuideline;
    public final TextView tvTutorialAutoAI;
    public final ConstraintLayout vTutorialSlider;

    /**
     * Arguments follow alphabetical order, not screen order. Many neighbours share a type: the two
     * Groups, the two highlight images and the two line images. Swapping an auto-AI view with its
     * brush counterpart therefore compiles and leaves each field pointing at the other step's
     * view.
     */
    public TutorialBinding(ConstraintLayout rootView, Button btnTutorialAction, ImageButton btnTutorialEraser,
            ImageButton btnTutorialHand, View dummyBody, View dummyHeader, Group groupTutorialAutoAI,
            Group groupTutorialBrush, AppCompatImageView imgTutorialAIDetect, ImageView imgTutorialBrush,
            ImageView ivTutorialHighlightAutoAI, ImageView ivTutorialHighlightBrush, ConstraintLayout layoutTutorialButton,
            LottieAnimationView tutorialAnimation, ImageView tutorialAutoAILine, LinearLayout tutorialBrush,
            ImageView tutorialBrushLine, LinearLayout tutorialDetectAI, Slider tutorialSlider, TextView tvGuideline,
            TextView tvTutorialAutoAI, ConstraintLayout vTutorialSlider) {
        this.rootView = rootView;
        this.btnTutorialAction = btnTutorialAction;
        this.btnTutorialEraser = btnTutorialEraser;
        this.btnTutorialHand = btnTutorialHand;
        this.dummyBody = dummyBody;
        this.dummyHeader = dummyHeader;
        this.groupTutorialAutoAI = groupTutorialAutoAI;
        this.groupTutorialBrush = groupTutorialBrush;
        this.imgTutorialAIDetect = imgTutorialAIDetect;
        this.imgTutorialBrush = imgTutorialBrush;
        this.ivTutorialHighlightAutoAI = ivTutorialHighlightAutoAI;
        this.ivTutorialHighlightBrush = ivTutorialHighlightBrush;
        this.layoutTutorialButton = layoutTutorialButton;
        this.tutorialAnimation = tutorialAnimation;
        this.tutorialAutoAILine = tutorialAutoAILine;
        this.tutorialBrush = tutorialBrush;
        this.tutorialBrushLine = tutorialBrushLine;
        this.tutorialDetectAI = tutorialDetectAI;
        this.tutorialSlider = tutorialSlider;
        this.tvGuideline = tvGuideline;
        this.tvTutorialAutoAI = tvTutorialAutoAI;
        this.vTutorialSlider = vTutorialSlider;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
