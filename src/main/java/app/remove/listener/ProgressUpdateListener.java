/*
 * Drives an indeterminate bar by moving the ProgressView's progressRect on every animator frame.
 */
package app.remove.listener;

import android.animation.ValueAnimator;

import ixvelio.app.remove.customview.ProgressView;

/**
 * Animates a ProgressView: the animated fraction sweeps a bar a quarter of the track wide from the
 * start to the end of the track (an indeterminate progress), then the view redraws.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressView view;

    public ProgressUpdateListener(ProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. Fraction 0 puts the bar at the left edge and 1
        // at the right edge.
        float fraction = (Float) animation.getAnimatedValue();
        view.animationFraction = fraction;
        float width = view.trackRect.width();
        float barWidth = width / 4f;
        // On a 400px track the bar is 100px wide, and fraction 0.5 gives left 150, so the bar
        // spans 150 to 250.
        float left = (width - barWidth) * fraction;
        view.progressRect.set(left, 0f, left + barWidth, view.trackRect.height());
        view.invalidate();
    }
}
