/*
 * Inflate listener for the add-photo tutorial stub. Once the stub has been inflated, it logs a
 * Firebase event and looks up the five child views that the tutorial binding needs. It then stores
 * the binding on the home activity, sets click listeners on the tutorial button, the root layout
 * and the action button, and dims the status bar. If any child view is missing, it throws with the
 * resource name of the first id that was not found.
 */
package home.actions;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.TutorialAddPhotoBinding;

import util.ContextExtKt;

import kotlin.jvm.internal.Intrinsics;

import app.remove.dialog.SaveAndRateClickListener;
import app.remove.listener.ActionClickListener;
import app.remove.listener.OptionClickListener;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.RotationFloatingActionButton;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class TutorialViewInflater implements ViewStub.OnInflateListener {
    public final HomeActivity activity;

    public TutorialViewInflater(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInflate(ViewStub stub, View v) {
        HomeActivity homeActivity = this.activity;
        // The null check on the captured activity fails before any analytics event is logged.
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Bundle bundle = new Bundle();
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "TUTORIAL_VIEW_ADD_PHOTO_LAUNCH", bundle, false, true, null);
        // missingId always holds the id being looked up, so when a lookup returns null the nested
        // checks fall through carrying that id for the error message.
        int missingId = R.id.btnTutorialAction;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.btnTutorialAction);
        if (button != null) {
            missingId = R.id.layoutHighlight;
            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.layoutHighlight);
            if (frameLayout != null) {
                missingId = R.id.line;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.line);
                if (imageView != null) {
                    missingId = R.id.tutorialAddPhoto;
                    RotationFloatingActionButton rotationFloatingActionButton = (RotationFloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.tutorialAddPhoto);
                    if (rotationFloatingActionButton != null) {
                        missingId = R.id.tvGuideline;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.tvGuideline);
                        if (textView != null) {
                            // The inflated root is cast to ConstraintLayout, so the root of the
                            // layout must be of that type.
                            homeActivity.tutorialBinding = new TutorialAddPhotoBinding((ConstraintLayout) v, button, frameLayout, imageView, rotationFloatingActionButton, textView);
                            // The listeners are set after the binding has been stored on the
                            // activity; the root and action-button steps read it back from there.
                            rotationFloatingActionButton.setOnClickListener(new ActionClickListener(homeActivity, 4));
                            TutorialAddPhotoBinding tutorialBinding = homeActivity.tutorialBinding;
                            ViewGroup rootLayout;
                            // A null binding or a null root skips this listener without error.
                            if (!(tutorialBinding == null || (rootLayout = tutorialBinding.rootView) == null)) {
                                rootLayout.setOnClickListener(new OptionClickListener(homeActivity, 4));
                            }
                            TutorialAddPhotoBinding tutorialBinding2 = homeActivity.tutorialBinding;
                            Button button2;
                            if (tutorialBinding2 != null && (button2 = tutorialBinding2.btnTutorialAction) != null) {
                                button2.setOnClickListener(new SaveAndRateClickListener(homeActivity, 3));
                            }
                            // Setting the status bar to the dimmed tutorial colour is the last
                            // step of a successful setup.
                            ContextExtKt.setStatusBarColor(homeActivity, R.color.tutorial_dimmed_background, false);
                            return;
                        }
                    }
                }
            }
        }
        // Example: if the button and the highlight exist but the line image does not, missingId is
        // R.id.line and the message names that resource.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
