/*
 * Forwards each frame's animated value from a ValueAnimator to the held PlaybackController's
 * updateProgress.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class ControllerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PlaybackController controller;

    public ControllerAnimatorUpdateListener(PlaybackController controller) {
        this.controller = controller;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PlaybackController controller = this.controller;
                Objects.requireNonNull(controller);
                // The animator must produce Float values, as ValueAnimator.ofFloat does, or this
                // cast throws.
                controller.updateProgress((Float) valueAnimator.getAnimatedValue());
    }
}
