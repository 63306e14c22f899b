/*
 * Slides a view off one edge of its laid-out spot and back, moving it along the axis that
 * SlideEdge picks. Unless force is set, the constructor parks the view at its off-edge offset and
 * marks it GONE, at once if its size is known, or after its next layout through
 * SlideLayoutListener. animateVisibility then animates the translation to 0 to show the view, or
 * to the edge offset to hide it, over 200 ms with one shared decelerating curve. Offsets are read
 * from the view's current size and margin each time, so they follow later size changes.
 */
package app.remove.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import androidx.core.view.ViewCompat;

public final class SlideAnimator {
    /**
     * One interpolator instance is shared by every SlideAnimator.
     */
    public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    public final View view;
    public final SlideEdge edge;

    public SlideAnimator(View view, SlideEdge edge, boolean force, int mask) {
        // Bit 4 of the default-argument mask means force takes its default, false
        boolean forced = (mask & 4) != 0 ? false : force;
        this.view = view;
        this.edge = edge;
        // With forced true, nothing is applied or scheduled: the view keeps its current
        // translation and visibility until animateVisibility runs.
        if (!forced) {
            // Only a laid-out view with no pending layout has a final width and height; before
            // that computeOffset could read 0 and park the view on screen, so the work waits for
            // layout.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
                applyTranslation(this, view, edge.axis, edge.computeOffset(view));
                view.setVisibility(View.GONE);
            } else {
                // The listener removes itself after one call, so the initial offset is applied
                // exactly once.
                view.addOnLayoutChangeListener(new SlideLayoutListener(this));
            }
        }
    }

    /**
     * Static so SlideLayoutListener can call it; ordinals 0, 1 and 2 map to translationX, Y and Z,
     * matching the Axis order.
     */
    public static final void applyTranslation(SlideAnimator slideAnimator, View view, Axis axis, float offset) {
        // Throws NullPointerException if slideAnimator is null; the instance is not otherwise
        // used.
        slideAnimator.getClass();
        int ordinal = axis.ordinal();
        if (ordinal == 0) {
            view.setTranslationX(offset);
        } else if (ordinal == 1) {
            view.setTranslationY(offset);
        } else if (ordinal == 2) {
            view.setTranslationZ(offset);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Acts only on a change: showing a VISIBLE view or hiding a non-VISIBLE one does nothing, and
     * then onEnd is never called.
     */
    public final void animateVisibility(boolean visible, Function1<? super Boolean, Unit> onEnd) {
        if (visible) {
            if (!(view.getVisibility() == View.VISIBLE)) {
                // The view must be VISIBLE before the slide-in starts, or the movement from the
                // parked offset to 0 would not be seen.
                view.setVisibility(View.VISIBLE);
                ViewPropertyAnimator animate = view.animate();
                Intrinsics.checkNotNullExpressionValue(animate, "view.animate()");
                axisTranslation(animate, edge.axis, 0f).setDuration(200L).setInterpolator(interpolator).withEndAction(() -> {
                    // Slide-in finished: onEnd, if given, is told true.
                    if (onEnd != null) onEnd.invoke(Boolean.TRUE);
                });
            }
        } else if (view.getVisibility() == View.VISIBLE) {
            ViewPropertyAnimator animate = view.animate();
            Intrinsics.checkNotNullExpressionValue(animate, "view.animate()");
            SlideEdge slideEdge = edge;
            // The hide target is recomputed now, so a view that grew since construction still
            // slides fully past its edge.
            axisTranslation(animate, slideEdge.axis, slideEdge.computeOffset(view)).setDuration(200L).setInterpolator(interpolator).withEndAction(() -> {
                // Slide-out finished: the view goes GONE, then onEnd, if given, is told false.
                view.setVisibility(View.GONE);
                if (onEnd != null) onEnd.invoke(Boolean.FALSE);
            });
        }
    }

    /**
     * Sets only the chosen axis target and returns the same animator, so duration, interpolator
     * and end action can be chained.
     */
    public final ViewPropertyAnimator axisTranslation(ViewPropertyAnimator animate, Axis axis, float value) {
        int ordinal = axis.ordinal();
        if (ordinal == 0) {
            ViewPropertyAnimator translationX = animate.translationX(value);
            Intrinsics.checkNotNullExpressionValue(translationX, "translationX(value)");
            return translationX;
        } else if (ordinal == 1) {
            ViewPropertyAnimator translationY = animate.translationY(value);
            Intrinsics.checkNotNullExpressionValue(translationY, "translationY(value)");
            return translationY;
        } else if (ordinal == 2) {
            ViewPropertyAnimator translationZ = animate.translationZ(value);
            Intrinsics.checkNotNullExpressionValue(translationZ, "translationZ(value)");
            return translationZ;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each edge fixes an axis and a sign: TOP and LEFT give negative offsets (up or left), RIGHT
     * and BOTTOM positive ones; every offset is the view's size on that axis plus its margin on
     * that side.
     */
    public enum SlideEdge {
        TOP(Axis.Y, null) {
            @Override
            public final float computeOffset(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                float height = view.getHeight();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Layout params without margins count as a margin of 0.
                ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                // Example: height 120 and topMargin 16 give -136, moving the view up past its own
                // top margin.
                return -(height + (params == null ? 0 : params.topMargin));
            }
        },
        LEFT(Axis.X, null) {
            @Override
            public final float computeOffset(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                float width = view.getWidth();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                return -(width + (params == null ? 0 : params.leftMargin));
            }
        },
        RIGHT(Axis.X, null) {
            @Override
            public final float computeOffset(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                float width = view.getWidth();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                // Example: width 300 and rightMargin 24 give 324, moving the view right by that
                // much.
                return width + (params == null ? 0 : params.rightMargin);
            }
        },
        BOTTOM(Axis.Y, null) {
            @Override
            public final float computeOffset(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                float height = view.getHeight();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                return height + (params == null ? 0 : params.bottomMargin);
            }
        };

        public final Axis axis;

        SlideEdge(Axis axis, DefaultConstructorMarker constructor) {
            this.axis = axis;
        }

        public abstract float computeOffset(View view);
    }

    /**
     * The ordinal order X, Y, Z is what applyTranslation and axisTranslation test for, so
     * reordering the constants would move views along the wrong axis.
     */
    public enum Axis {
        X, Y, Z
    }
}
