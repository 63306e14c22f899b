/*
 * Runs once the tutorial view stub has inflated its layout, turning the new view tree into a
 * TutorialBinding stored on the activity. It looks up 21 child views in a fixed order; if any is
 * absent it stops and throws with that view's resource name. When all are present it wires click
 * handlers on the root and three children. It then calls the activity's onAiTutorialShown or
 * passes a launch event on, depending on a saved flag, and finally sets the status bar color.
 */
package editor.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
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

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.jvm.internal.Intrinsics;

import util.ContextExtKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import app.ui.handlers.ActionButtonClickListener;
import app.ui.handlers.ClickHandler;
import app.remove.listener.BannerClickListener;
import app.remove.listener.TierClickListener;

import databinding.TutorialBinding;

public final class TutorialInflateListener implements ViewStub.OnInflateListener {
    /**
     * The activity receives the finished binding and is passed to every click handler created
     * here.
     */
    public final EditPhotoActivity activity;

    public TutorialInflateListener(EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        EditPhotoActivity editPhotoActivity = this.activity;
        // Fails fast if the constructor was given a null activity.
        Intrinsics.checkNotNullParameter(editPhotoActivity, "this$0");
        // i2 is set to each id just before its lookup, so after a failed lookup it still names the
        // missing view; the error path at the end depends on this.
        int i2 = R.id.btnTutorialAction;
        // findChildViewById searches below the inflated root and returns null when the id is
        // absent. The cast throws ClassCastException if the layout uses another view type for that
        // id.
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnTutorialAction);
        if (button != null) {
            i2 = R.id.btnTutorialEraser;
            // The eraser and hand buttons are taken as ImageButton, so the layout must declare
            // these ids on ImageButton or a subclass.
            ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnTutorialEraser);
            if (imageButton != null) {
                i2 = R.id.btnTutorialHand;
                ImageButton imageButton2 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnTutorialHand);
                if (imageButton2 != null) {
                    i2 = R.id.dummyBody;
                    // The two dummy views are kept as plain View, so any view type passes here;
                    // only their presence is checked.
                    View dummyBody = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dummyBody);
                    if (dummyBody != null) {
                        i2 = R.id.dummyHeader;
                        View dummyHeader = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dummyHeader);
                        if (dummyHeader != null) {
                            i2 = R.id.groupTutorialAutoAI;
                            // Both ids must belong to ConstraintLayout Group helpers; a Group is
                            // looked up like any other child.
                            Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.groupTutorialAutoAI);
                            if (group != null) {
                                i2 = R.id.groupTutorialBrush;
                                Group group2 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.groupTutorialBrush);
                                if (group2 != null) {
                                    i2 = R.id.imgTutorialAIDetect;
                                    // imgTutorialAIDetect is cast to AppCompatImageView, while the
                                    // other images need only ImageView, so this one id has the
                                    // narrower type.
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgTutorialAIDetect);
                                    if (appCompatImageView != null) {
                                        i2 = R.id.imgTutorialBrush;
                                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgTutorialBrush);
                                        if (imageView != null) {
                                            i2 = R.id.ivTutorialHighlightAutoAI;
                                            // Each step nests one level deeper. The success path
                                            // is reached only at the innermost level, after all 21
                                            // lookups have returned a view.
                                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivTutorialHighlightAutoAI);
                                            if (imageView2 != null) {
                                                i2 = R.id.ivTutorialHighlightBrush;
                                                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivTutorialHighlightBrush);
                                                if (imageView3 != null) {
                                                    i2 = R.id.layoutTutorialButton;
                                                    // layoutTutorialButton and vTutorialSlider are
                                                    // ConstraintLayouts inside the root, which is itself
                                                    // cast to ConstraintLayout further down.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutTutorialButton);
                                                    if (constraintLayout != null) {
                                                        i2 = R.id.tutorialAnimation;
                                                        // The animation view must be a LottieAnimationView
                                                        // from the Lottie library; it is only bound here,
                                                        // not started.
                                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tutorialAnimation);
                                                        if (lottieAnimationView != null) {
                                                            i2 = R.id.tutorialAutoAILine;
                                                            ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tutorialAutoAILine);
                                                            if (imageView4 != null) {
                                                                i2 = R.id.tutorialBrush;
                                                                // tutorialBrush and tutorialDetectAI are the two
                                                                // LinearLayouts that later get their own click
                                                                // handlers.
                                                                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tutorialBrush);
                                                                if (linearLayout != null) {
                                                                    i2 = R.id.tutorialBrushLine;
                                                                    ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tutorialBrushLine);
                                                                    if (imageView5 != null) {
                                                                        i2 = R.id.tutorialDetectAI;
                                                                        LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tutorialDetectAI);
                                                                        if (linearLayout2 != null) {
                                                                            i2 = R.id.tutorialSlider;
                                                                            // The slider must be a Material Components Slider;
                                                                            // nothing here sets its value or range.
                                                                            Slider slider = (Slider) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tutorialSlider);
                                                                            if (slider != null) {
                                                                                i2 = R.id.tvGuideline;
                                                                                // Both text views are bound as found; no text is set
                                                                                // here.
                                                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvGuideline);
                                                                                if (textView != null) {
                                                                                    i2 = R.id.tvTutorialAutoAI;
                                                                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTutorialAutoAI);
                                                                                    if (textView2 != null) {
                                                                                        i2 = R.id.vTutorialSlider;
                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vTutorialSlider);
                                                                                        if (constraintLayout2 != null) {
                                                                                            // The root itself is cast, not looked up, so the
                                                                                            // inflated layout's top view must be a
                                                                                            // ConstraintLayout.
                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                                                                            // The constructor takes the root first and then the
                                                                                            // 21 children by position in lookup order. Several
                                                                                            // share a type, so swapping two ImageView arguments
                                                                                            // would still compile but bind the wrong views.
                                                                                            editPhotoActivity.tutorialBinding = new TutorialBinding(constraintLayout3, button, imageButton, imageButton2, dummyBody, dummyHeader, group, group2, appCompatImageView, imageView, imageView2, imageView3, constraintLayout, lottieAnimationView, imageView4, linearLayout, imageView5, linearLayout2, slider, textView, textView2, constraintLayout2);
                                                                                            if (constraintLayout3 != null) {
                                                                                                // The root view gets its own click handler, so a tap
                                                                                                // on the tutorial area that no clickable child takes
                                                                                                // reaches it.
                                                                                                constraintLayout3.setOnClickListener(new ActionButtonClickListener(editPhotoActivity, 3));
                                                                                            }
                                                                                            // Each listener block reads tutorialBinding again
                                                                                            // from the activity field instead of using the local
                                                                                            // views found above.
                                                                                            TutorialBinding tutorialBinding3 = editPhotoActivity.tutorialBinding;
                                                                                            if (tutorialBinding3 != null) {
                                                                                                Button button2 = tutorialBinding3.btnTutorialAction;
                                                                                                if (button2 != null) {
                                                                                                    // The action button, the detect-AI item and the
                                                                                                    // brush item each get a different handler class, all
                                                                                                    // built with the activity.
                                                                                                    button2.setOnClickListener(new ClickHandler(editPhotoActivity, 5));
                                                                                                }
                                                                                            }
                                                                                            TutorialBinding tutorialBinding4 = editPhotoActivity.tutorialBinding;
                                                                                            if (tutorialBinding4 != null) {
                                                                                                LinearLayout linearLayout3 = tutorialBinding4.tutorialDetectAI;
                                                                                                if (linearLayout3 != null) {
                                                                                                    linearLayout3.setOnClickListener(new BannerClickListener(editPhotoActivity, 3));
                                                                                                }
                                                                                            }
                                                                                            TutorialBinding tutorialBinding5 = editPhotoActivity.tutorialBinding;
                                                                                            if (tutorialBinding5 != null) {
                                                                                                LinearLayout linearLayout4 = tutorialBinding5.tutorialBrush;
                                                                                                if (linearLayout4 != null) {
                                                                                                    linearLayout4.setOnClickListener(new TierClickListener(editPhotoActivity, 3));
                                                                                                }
                                                                                            }
                                                                                            // The application instance must be set before the
                                                                                            // stub inflates. If it is null,
                                                                                            // UninitializedPropertyAccessException is thrown
                                                                                            // after the handlers are already attached and before
                                                                                            // the status bar changes.
                                                                                            Context context2 = IxveLioApplication.instance;
                                                                                            if (context2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                                                                throw null;
                                                                                            }
                                                                                            // The flag lives in the private snap_edit
                                                                                            // preferences and defaults to false. When the key
                                                                                            // has never been written, the else branch passes the
                                                                                            // launch event on; when it is true,
                                                                                            // onAiTutorialShown runs and no event is passed.
                                                                                            if (context2.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("SHOWN_AI_TUTORIAL", false)) {
                                                                                                editPhotoActivity.onAiTutorialShown();
                                                                                            } else {
                                                                                                Bundle bundle = new Bundle();
                                                                                                // This event carries an empty bundle, without the
                                                                                                // session id the editor events include.
                                                                                                AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "TUTORIAL_VIEW_AUTO_AI_LAUNCH", bundle, false, true, null);
                                                                                            }
                                                                                            // The status bar color is set after both branches,
                                                                                            // as the last step of a successful bind.
                                                                                            ContextExtKt.setStatusBarColor(editPhotoActivity, R.color.tutorial_dimmed_background, false);
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i2 then holds that view's id. For example,
        // if the Button was found but btnTutorialEraser was not, the message carries
        // btnTutorialEraser's full resource name.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
