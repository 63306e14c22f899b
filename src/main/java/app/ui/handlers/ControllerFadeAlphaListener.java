package app.ui.handlers;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * Applies each animated Float as the alpha of the top bar, bottom bar and controls container, so
 * they fade as one.
 */
public final class ControllerFadeAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final PlaybackController controller;

    public ControllerFadeAlphaListener(PlaybackController controller) {
        this.controller = controller;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PlaybackController playbackController = controller;
                Objects.requireNonNull(playbackController);
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = playbackController.topBar;
                // A null view is skipped without affecting the others. The animator must yield
                // Float values, or the cast fails.
                if (view != null) {
                    view.setAlpha(floatValue);
                }
                ViewGroup viewGroup = playbackController.bottomBar;
                if (viewGroup != null) {
                    viewGroup.setAlpha(floatValue);
                }
                ViewGroup viewGroup2 = playbackController.controlsContainer;
                if (viewGroup2 != null) {
                    viewGroup2.setAlpha(floatValue);
                }
    }
}
