/*
 * Performs one deferred scroll of the premium screen's scroll view, chosen by kind.
 */
package ixvelio.app.remove.screen.premium;

import android.view.View;

/**
 * Scroll step posted by the premium plans screen. Kind 1 (after the plans arrive) scrolls the
 * page so the plan list and the subscribe button are in view; any other kind goes back to the top.
 */
public final class ScrollRunnable implements Runnable {
    public final PremiumPlanActivity activity;
    public final int kind;

    public ScrollRunnable(PremiumPlanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A posted runnable can run after the screen closes; returning then keeps it away from the
        // binding.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (kind == 1) {
            View plans = activity.getBinding().layoutPlans;
            // The target is layoutPlans' top relative to its parent. Math.max keeps a negative top
            // from scrolling above 0.
            activity.getBinding().scrollView.smoothScrollTo(0, Math.max(0, plans.getTop()));
        } else {
            activity.getBinding().scrollView.smoothScrollTo(0, 0);
        }
    }
}
