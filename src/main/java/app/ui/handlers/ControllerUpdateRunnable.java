/*
 * Runs one of three deferred UI tasks chosen by the type given at construction. Type 0 applies a
 * PlaybackController's isHidden flag to its controls container, progress view margin, time bar
 * scrubber and the views in hiddenViews. Type 1 acts on an l0_2.a_2 target. Any other type stops a
 * ViewJob and cancels its coroutine job. The layout listener posts type 0 whenever isHidden flips.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;

import common.ViewJob;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import ixvelio.app.remove.R;

import xe.l0_2;

public final class ControllerUpdateRunnable implements Runnable {

    /**
     * Any value other than 0 and 1 selects the ViewJob branch, so target must be of the class its
     * type expects.
     */
    public final int type;

    public final Object target;

    public ControllerUpdateRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (type) {
            case 0:
                PlaybackController controller = (PlaybackController) target;
                        boolean z = true;
                        ViewGroup viewGroup = controller.controlsContainer;
                        if (viewGroup != null) {
                            // While isHidden is true the container is set to VISIBLE (0),
                            // otherwise to INVISIBLE (4).
                            viewGroup.setVisibility(controller.isHidden ? 0 : 4);
                        }
                        if (controller.progressView != null) {
                            int dimension = controller.rootView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                            // The progress view's layout params must be MarginLayoutParams or this
                            // cast throws. Null params skip the margin step; the bottom margin is
                            // 0 while hidden and the exo_styled_progress_margin_bottom size
                            // otherwise.
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) controller.progressView.getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.bottomMargin = controller.isHidden ? 0 : dimension;
                                controller.progressView.setLayoutParams(layoutParams);
                            }
                            View view = controller.progressView;
                            // Scrubber handling applies only when the progress view is a Media3
                            // DefaultTimeBar; any other view gets just the margin change.
                            if (view instanceof androidx.media3.ui.DefaultTimeBar) {
                                androidx.media3.ui.DefaultTimeBar timeBar = (androidx.media3.ui.DefaultTimeBar) view;
                                if (controller.isHidden) {
                                    timeBar.hideScrubber(true);
                                } else {
                                    // Mode 1 calls hideScrubber(false). Mode 3 leaves the time bar as it is.
                                    // Any other mode stops scrubberScalingAnimator if it has started and resets the bar
                                    // before redrawing.
                                    int i = controller.visibilityMode;
                                    if (i == 1) {
                                        timeBar.hideScrubber(false);
                                    } else if (i != 3) {
                                        if (timeBar.scrubberScalingAnimator.isStarted()) {
                                            timeBar.scrubberScalingAnimator.cancel();
                                        }
                                        timeBar.scrubberPaddingDisabled = false;
                                        timeBar.scrubberScale = 1.0f;
                                        timeBar.invalidate(timeBar.seekBounds);
                                    }
                                }
                            }
                        }
                        // Each view becomes INVISIBLE only while isHidden is set and
                        // shouldHideView accepts it, and VISIBLE otherwise. z starts true but is
                        // reassigned for every view, and an empty list changes nothing.
                        for (View view2 : controller.hiddenViews) {
                            if (!controller.isHidden || !controller.shouldHideView(view2)) {
                                z = false;
                            } else {
                                z = true;
                            }
                            view2.setVisibility(z ? 4 : 0);
                        }
                        break;

            case 1:
                l0_2.a_2 request = (l0_2.a_2) target;
                        request.a.getAction();
                        request.a();
                        break;

            default:

                ViewJob viewJob = (ViewJob) target;
                        Intrinsics.checkNotNullParameter(viewJob, "this$0");
                        // The view job is stopped before its job is cancelled. A null job is
                        // skipped.
                        viewJob.stop();
                        Job job = viewJob.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        break;
        }
    }
}
