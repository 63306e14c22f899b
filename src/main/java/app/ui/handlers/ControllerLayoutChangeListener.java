/*
 * On each layout change of the watched view, decides whether the controller has too little room
 * for its controls, and posts the matching update.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;

public final class ControllerLayoutChangeListener implements View.OnLayoutChangeListener {

    public final PlaybackController controller;

    public ControllerLayoutChangeListener(PlaybackController controller) {
        this.controller = controller;
    }
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PlaybackController c = controller;
                // The space inside rootView's padding is compared with what the controls need: the
                // wider of the bottom bar's content and left plus right views, and the bar's
                // content height plus twice the time bar height.
                int width = c.rootView.getWidth() - c.rootView.getPaddingLeft() - c.rootView.getPaddingRight();
                int height = (c.rootView.getHeight() - c.rootView.getPaddingBottom()) - c.rootView.getPaddingTop();
                int measureWidth = PlaybackController.measureWidth(c.bottomBar);
                ViewGroup v2 = c.bottomBar;
                int horizontalPadding = v2 != null ? v2.getPaddingLeft() + v2.getPaddingRight() : 0;
                int barWidth = measureWidth - horizontalPadding;
                int measureHeight = PlaybackController.measureHeight(c.bottomBar);
                ViewGroup v3 = c.bottomBar;
                int verticalPadding = v3 != null ? v3.getPaddingTop() + v3.getPaddingBottom() : 0;
                int barHeight = measureHeight - verticalPadding;
                int measureWidth2 = PlaybackController.measureWidth(c.leftView);
                int minWidth = Math.max(barWidth, measureWidth2 + PlaybackController.measureWidth(c.rightView));
                // Example: a bar measured 600 wide with 40 padding gives 560, and left 300 plus
                // right 400 gives minWidth 700. A bar 120 tall with 20 padding plus a 40 time bar
                // gives minHeight 180, so a root 150 tall is too small; equal sizes also count as
                // too small.
                int minHeight = barHeight + (PlaybackController.measureHeight(c.timeBar) * 2);
                // Set when the available space is too small for the controls.
                boolean z = width <= minWidth || height <= minHeight;
                // The visibility update is posted only when isHidden flips, so repeated layouts of
                // the same outcome do nothing here.
                if (c.isHidden != z) {
                    c.isHidden = z;
                    view.post(new ControllerUpdateRunnable(c, 0));
                }
                // The width callback is posted so it runs after this layout pass, and it is
                // skipped while the controls are hidden.
                if ((right - left != oldRight - oldLeft ? 1 : 0) != 0 && !c.isHidden) {
                    view.post(c::onLayoutWidthChanged);
                }
    }
}
