/*
 * Runs when the enhance tutorial stub inflates. It binds the tutorial's child views into an
 * EnhanceTutorialBinding stored on the activity, aligns two guidelines with the toolbar and
 * preview heights, and sets click listeners. It then either starts the models tutorial or logs the
 * before-after tutorial view, sets the slider-tutorial flag to true and tints the status bar. The
 * lookups are nested, so the first absent view ends the chain. missingId then names that view and
 * the method throws a NullPointerException.
 */
package app.enhance.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.EnhanceImageBinding;
import databinding.EnhanceTutorialBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.remove.dialog.DismissAndFaqClickListener;
import app.remove.dialog.CloseAndFeedbackClickListener;

import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsExtKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

import ui.StatusBarUtils;

public final class EnhanceTutorialInflateListener implements ViewStub.OnInflateListener {
   public final EnhanceImageActivity activity;

   @Override
   public final void onInflate(ViewStub stub, View view) {
      EnhanceImageActivity activity = this.activity;
      // missingId is advanced before each lookup, so any exit from the nested checks reports the
      // view that was not found. For example, if guidelineTop is absent, the message names
      // R.id.guidelineTop.
      int missingId = R.id.btnTutorialAction;
      // findChildViewById searches the inflated view's subtree and returns null when no child has
      // that ID.
      Button btnTutorialAction = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnTutorialAction);
      if (btnTutorialAction != null) {
         missingId = R.id.btnTutorialModel1;
         TextView btnTutorialModel1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnTutorialModel1);
         if (btnTutorialModel1 != null) {
            missingId = R.id.btnTutorialModel2;
            TextView btnTutorialModel2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnTutorialModel2);
            if (btnTutorialModel2 != null) {
               missingId = R.id.btnTutorialModel3;
               TextView btnTutorialModel3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnTutorialModel3);
               if (btnTutorialModel3 != null) {
                  missingId = R.id.guidelineBottom;
                  Guideline guidelineBottom = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.guidelineBottom);
                  if (guidelineBottom != null) {
                     missingId = R.id.guidelineTop;
                     Guideline guidelineTop = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.guidelineTop);
                     if (guidelineTop != null) {
                        missingId = R.id.line;
                        ImageView line = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.line);
                        if (line != null) {
                           missingId = R.id.line2;
                           ImageView line2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.line2);
                           if (line2 != null) {
                              missingId = R.id.lottieAnimationView;
                              LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                      R.id.lottieAnimationView);
                              if (lottieAnimationView != null) {
                                 missingId = R.id.tutorialGroupModels;
                                 Group tutorialGroupModels = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tutorialGroupModels);
                                 if (tutorialGroupModels != null) {
                                    missingId = R.id.tutorialGroupSlider;
                                    Group tutorialGroupSlider = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tutorialGroupSlider);
                                    if (tutorialGroupSlider != null) {
                                       missingId = R.id.tutorialLayoutResultModels;
                                       LinearLayout tutorialLayoutResultModels = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                               R.id.tutorialLayoutResultModels);
                                       if (tutorialLayoutResultModels != null) {
                                          missingId = R.id.tvGuideline;
                                          TextView tvGuideline = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvGuideline);
                                          if (tvGuideline != null) {
                                             // The inflated root is cast to ConstraintLayout, so
                                             // any other root type throws ClassCastException.
                                             // Storing the binding here is what keeps
                                             // EnhanceSetupEventCoroutine from inflating the stub
                                             // again.
                                             activity.tutorialBinding = new EnhanceTutorialBinding((ConstraintLayout) view,
                                                     btnTutorialAction, btnTutorialModel1, btnTutorialModel2,
                                                     btnTutorialModel3, guidelineBottom, guidelineTop, line, line2,
                                                     lottieAnimationView, tutorialGroupModels, tutorialGroupSlider,
                                                     tutorialLayoutResultModels, tvGuideline);
                                             EnhanceImageBinding binding = activity.binding;
                                             Intrinsics.checkNotNull(binding);
                                             // The top guideline sits at the toolbar's current
                                             // pixel height. If the toolbar has not been laid out
                                             // yet, that height is 0 and the guideline sits at the
                                             // top.
                                             guidelineTop.setGuidelineBegin(binding.toolbarLayout.getHeight());
                                             EnhanceTutorialBinding tutorialBinding = activity.tutorialBinding;
                                             if (tutorialBinding != null) {
                                                Guideline bottomGuideline = tutorialBinding.guidelineBottom;
                                                if (bottomGuideline != null) {
                                                   EnhanceImageBinding binding1 = activity.binding;
                                                   Intrinsics.checkNotNull(binding1);
                                                   int height = binding1.toolbarLayout.getHeight();
                                                   EnhanceImageBinding binding2 = activity.binding;
                                                   Intrinsics.checkNotNull(binding2);
                                                   // The bottom guideline is set to toolbar height plus
                                                   // preview height. For example, a 150 px toolbar and
                                                   // a 900 px preview place it at 1050 px.
                                                   bottomGuideline.setGuidelineBegin(
                                                           binding2.previewLayout.getHeight() + height);
                                                }
                                             }
                                             // A tap anywhere on the tutorial root goes to
                                             // DismissAndFaqClickListener with argument 1. The
                                             // action button below gets
                                             // CloseAndFeedbackClickListener with the same
                                             // argument.
                                             view.setOnClickListener(new DismissAndFaqClickListener(activity, 1));
                                             EnhanceTutorialBinding tutorialBinding1 = activity.tutorialBinding;
                                             if (tutorialBinding1 != null) {
                                                Button actionButton = tutorialBinding1.btnTutorialAction;
                                                if (actionButton != null) {
                                                   actionButton.setOnClickListener(
                                                           new CloseAndFeedbackClickListener(activity, 1));
                                                }
                                             }
                                             Context context = IxveLioApplication.instance;
                                             if (context == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                throw null;
                                             }
                                             // With the slider tutorial already seen, go straight to the models one.
                                             if (context.getSharedPreferences("snap_edit", 0)
                                                     .getBoolean("SHOWN_ENHANCE_SLIDER_TUTORIAL", false)) {
                                                activity.showModelsTutorial();
                                             } else {
                                                // With the flag still false, the slider tutorial
                                                // stays on screen and its view is logged to
                                                // analytics with an empty bundle.
                                                Bundle bundle = new Bundle();
                                                AnalyticsKt.getAnalytics(Firebase.INSTANCE).a
                                                        .c(null, "TUTORIAL_VIEW_BEFORE_AFTER_LAUNCH",
                                                        bundle, false, true, null);
                                             }
                                             IxveLioApplication application = IxveLioApplication.instance;
                                             if (application == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                throw null;
                                             }
                                             // The flag is written after the check above, so the
                                             // first inflation takes the analytics branch and any
                                             // later one goes straight to showModelsTutorial.
                                             PrefsExtKt.putBooleanPrefs(application, "snap_edit", 0,
                                                     "SHOWN_ENHANCE_SLIDER_TUTORIAL", true);
                                             // The status bar takes the tutorial_dimmed_background
                                             // colour for as long as the tutorial is up.
                                             StatusBarUtils.setStatusBarColor(activity,
                                                     R.color.tutorial_dimmed_background, false);
                                             // This return is the success path. Falling out of the
                                             // nested ifs means a required view was missing.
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
      // getResourceName gives the package:type/name form of the missing ID, and that string goes
      // into the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public EnhanceTutorialInflateListener(EnhanceImageActivity activity) {
      this.activity = activity;
   }
}
