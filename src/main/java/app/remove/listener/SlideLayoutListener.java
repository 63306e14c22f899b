/*
 * Finishes a SlideAnimator's deferred setup: at the first layout change it unregisters itself,
 * parks the view at its edge offset using the now-measured size, and hides it.
 */
package app.remove.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SlideLayoutListener implements View.OnLayoutChangeListener {
    public final SlideAnimator owner;

    public SlideLayoutListener(SlideAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.removeOnLayoutChangeListener(this);
        SlideAnimator.applyTranslation(owner, owner.view, owner.edge.axis, owner.edge.computeOffset(view));
        owner.view.setVisibility(View.GONE);
    }
}
