/*
 * Wraps a single DefaultTimeBar so that its scrubbing can be ended later through a plain Runnable.
 */
package app.ui.handlers;

/**
 * Runs the time bar's stopScrubbing with canceled false, so it can be posted and run later.
 */
public final class StopScrubbingRunnable implements Runnable {
   public final androidx.media3.ui.DefaultTimeBar timeBar;

   public StopScrubbingRunnable(androidx.media3.ui.DefaultTimeBar timeBar) {
      this.timeBar = timeBar;
   }

   @Override
   public final void run() {
      this.timeBar.stopScrubbing(false);
   }
}
