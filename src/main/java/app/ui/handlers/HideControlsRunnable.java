package app.ui.handlers;

/**
 * Wraps h(false) on the owner so it can run later, from any Runnable scheduler.
 */
public final class HideControlsRunnable implements Runnable {
   public final androidx.media3.ui.b_2 owner;

   public HideControlsRunnable(androidx.media3.ui.b_2 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.h(false);
   }
}
