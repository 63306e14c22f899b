package app.ui.handlers;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class ScrubberScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final androidx.media3.ui.b_2 owner;

   public ScrubberScaleUpdateListener(androidx.media3.ui.b_2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      androidx.media3.ui.b_2 timeBar = this.owner;
      Objects.requireNonNull(timeBar);
      timeBar.l0 = (Float) animator.getAnimatedValue();
      timeBar.invalidate(timeBar.D);
   }
}
