/*
 * Decides on ACTION_DOWN whether the finger landed near the thumb and, only then, passes that
 * gesture to the normal seek bar handling until it ends.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that can only be dragged by its thumb: a tap elsewhere on the track does not jump the
 * progress there (the before/after divider moves only when the user drags it).
 */
public class UnSeekableSeekBar extends AppCompatSeekBar {
    private boolean dragging;

    public UnSeekableSeekBar(Context context) {
        super(context);
    }

    public UnSeekableSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning false on ACTION_DOWN means this view gets none of the rest of that
            // gesture.
            dragging = isOnThumb(event);
            if (!dragging) return false;
        }
        if (!dragging) return false;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Cleared before super sees the lift, so super still finishes its drag while the next
            // gesture starts fresh.
            dragging = false;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnThumb(MotionEvent event) {
        Drawable thumb = getThumb();
        // Without a thumb drawable any touch may drag.
        if (thumb == null) return true;
        Rect bounds = new Rect(thumb.getBounds());
        // The thumb is drawn inside the padding; give it a finger-sized margin.
        int slop = Math.max(bounds.width(), 48);
        bounds.offset(getPaddingLeft() - getThumbOffset(), getPaddingTop());
        // Negative insets widen the box by slop on each side and by the full view height
        // vertically: a 30-pixel thumb gets a 126-pixel-wide target.
        bounds.inset(-slop, -getHeight());
        return bounds.contains((int) event.getX(), (int) event.getY());
    }
}
