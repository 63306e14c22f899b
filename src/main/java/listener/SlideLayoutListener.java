/*
 * A one-shot layout listener that starts the tools sheet's slide animation once layout has run.
 */
package listener;

import android.view.View;

import app.remove.listener.SlideAnimator;
import ixvelio.app.remove.customview.BottomSheetToolsView;

/**
 * Waits for the tools sheet's next layout, then slides it in from its edge (the sheet was just made
 * visible, so its size is known only after that layout).
 */
public final class SlideLayoutListener implements View.OnLayoutChangeListener {
    public final BottomSheetToolsView sheet;

    public SlideLayoutListener(BottomSheetToolsView sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so the slide starts on the first layout change only, not on later ones.
        view.removeOnLayoutChangeListener(this);
        SlideAnimator animator = sheet.animator;
        // Animates the sheet's translation along its edge's axis to 0, its resting place. The
        // animation takes 200 ms and uses SlideAnimator's shared interpolator.
        animator.axisTranslation(sheet.animate(), animator.edge.axis, 0f)
                .setDuration(200L)
                .setInterpolator(SlideAnimator.interpolator)
                .start();
    }
}
