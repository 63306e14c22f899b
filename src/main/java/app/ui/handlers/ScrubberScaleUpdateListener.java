/*
 * Copies each animated value into the time bar's scrubberScale and redraws only its seekBounds
 * area. The animator must produce Float values, or the cast throws.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class ScrubberScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final androidx.media3.ui.DefaultTimeBar owner;

   public ScrubberScaleUpdateListener(androidx.media3.ui.DefaultTimeBar owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      androidx.media3.ui.DefaultTimeBar timeBar = this.owner;
      Objects.requireNonNull(timeBar);
      timeBar.scrubberScale = (Float) animator.getAnimatedValue();
      timeBar.invalidate(timeBar.seekBounds);
   }
}
