package app.ui.handlers;

/**
 * Wraps stopScrubbing(false) on the owner so it can run later, from any Runnable scheduler.
 */
public final class HideControlsRunnable implements Runnable {
   public final androidx.media3.ui.DefaultTimeBar owner;

   public HideControlsRunnable(androidx.media3.ui.DefaultTimeBar owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.stopScrubbing(false);
   }
}
