package app.ui.handlers;

import android.animation.ValueAnimator;

import java.util.Objects;

/**
 * Passes each animated value to PlaybackController.updateProgress. The animator must produce Float
 * values, or the cast throws ClassCastException.
 */
public final class SeekBarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PlaybackController controller;

    public SeekBarAnimatorUpdateListener(PlaybackController controller) {
        this.controller = controller;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PlaybackController playbackController = controller;
                Objects.requireNonNull(playbackController);
                playbackController.updateProgress((Float) valueAnimator.getAnimatedValue());
    }
}
