/*
 * A FrameLayout that inflates the tools sheet layout into itself and hands sliding in and out to a
 * SlideAnimator for the bottom edge. The screen registers a Listener through setCallback. hide
 * starts the slide-out and reports onDismiss straight away, without waiting for the animation to
 * finish.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.remove.listener.SlideAnimator;
import ixvelio.app.remove.R;

/**
 * The add-photo tools sheet at the bottom of the home screen. It holds the tools grid
 * (rvServicesBottomSheet, filled by the home screen) and slides in and out from the bottom edge.
 */
public final class BottomSheetToolsView extends FrameLayout {
    /** The tools the sheet offers, in the order their codes 1 to 4 use. */
    public enum Tool {
        REMOVE_OBJECT, ENHANCE, RESTYLE, ANIME
    }

    /** Told which tool was picked, and when the sheet closes. */
    public interface Listener {
        void onToolSelected(Tool tool);

        void onDismiss();
    }

    public final SlideAnimator animator;
    public Listener listener;

    public BottomSheetToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the sheet's views as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_sheet_tools, this);
        // Starts hidden below the bottom edge (mask 4: not forced visible).
        animator = new SlideAnimator(this, SlideAnimator.SlideEdge.BOTTOM, false, 4);
    }

    public void setCallback(Listener listener) {
        this.listener = listener;
    }

    /** Slides the sheet out and tells the listener it closed. */
    public void hide() {
        // A null end action, so nothing runs when the slide-out finishes.
        animator.animateVisibility(false, null);
        // The public field is read once into a local, so the null check and the call use the same
        // listener.
        Listener l = listener;
        if (l != null) {
            l.onDismiss();
        }
    }
}
