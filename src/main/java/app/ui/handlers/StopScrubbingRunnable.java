package app.ui.handlers;

/**
 * Runs the time bar's stopScrubbing (h) with canceled false, so it can be posted and run later.
 */
public final class StopScrubbingRunnable implements Runnable {
   public final androidx.media3.ui.b_2 timeBar;

   public StopScrubbingRunnable(androidx.media3.ui.b_2 timeBar) {
      this.timeBar = timeBar;
   }

   @Override
   public final void run() {
      this.timeBar.h(false);
   }
}
