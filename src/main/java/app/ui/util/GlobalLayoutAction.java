/*
 * One-shot layout callback that runs its action on the view at the first layout pass that leaves
 * the view with positive width and height.
 */
package app.ui.util;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function1<View, Unit> action;
    public final View view;

    public GlobalLayoutAction(View view, Function1<View, Unit> function1) {
        this.view = view;
        this.action = function1;
    }

    @Override
    public void onGlobalLayout() {
        // Passes with a zero size are skipped, and the listener stays registered for the next
        // pass.
        if (this.view.getMeasuredWidth() <= 0 || this.view.getMeasuredHeight() <= 0) {
            return;
        }
        // Removed before the action runs, so any layout the action triggers does not call it
        // again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.action.invoke(this.view);
    }
}
