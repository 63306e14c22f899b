/*
 * Fades the controller's top bar, bottom bar and controls container together by copying each
 * animated float into their alpha.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class ControllerFadeListener implements ValueAnimator.AnimatorUpdateListener {

    public final PlaybackController controller;

    public ControllerFadeListener(PlaybackController controller) {
        this.controller = controller;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PlaybackController playbackController = controller;
        Objects.requireNonNull(playbackController);
        // A single value drives all three views, so they stay in step. Any of them that is null is
        // skipped, and the animator must yield Float values.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        View view = playbackController.topBar;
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
