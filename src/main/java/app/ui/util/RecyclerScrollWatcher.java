/*
 * Watches touches and scroll state of a RecyclerView, and stops a drag whose first movement runs
 * mostly against the list's only scroll direction. The touch side records the tracked pointer's
 * origin and how far it has moved. The scroll side reads those offsets when the state turns from
 * idle to dragging. It never intercepts or consumes touches.
 */
package app.ui.util;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerScrollWatcher extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    /**
     * -1 means no pointer is tracked yet.
     */
    public int activePointerId = -1;
    public int downX;
    public int downY;
    /**
     * Offsets from the origin, updated only on moves before dragging starts, so they hold the
     * motion that led into the drag.
     */
    public int deltaX;
    public int deltaY;
    public int scrollState;

    public RecyclerScrollWatcher() {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        // Action 0 is ACTION_DOWN, 2 is ACTION_MOVE and 5 is ACTION_POINTER_DOWN.
        if (action != 0) {
            if (action == 2) {
                // A negative index means the tracked pointer is not in this event, and the offsets
                // are left as they were.
                int actionIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (actionIndex >= 0 && this.scrollState != 1) {
                    // Adding 0.5 before truncating rounds non-negative coordinates, for example
                    // 10.6 to 11.
                    int i = (int) (motionEvent.getX(actionIndex) + 0.5f);
                    int y = (int) (motionEvent.getY(actionIndex) + 0.5f);
                    this.deltaX = i - this.downX;
                    this.deltaY = y - this.downY;
                }
            } else if (action == 5) {
                int actionIndex2 = motionEvent.getActionIndex();
                // A newly pressed finger becomes the tracked pointer and resets the origin.
                this.activePointerId = motionEvent.getPointerId(actionIndex2);
                this.downX = (int) (motionEvent.getX(actionIndex2) + 0.5f);
                this.downY = (int) (motionEvent.getY(actionIndex2) + 0.5f);
            }
        } else {
            this.activePointerId = motionEvent.getPointerId(0);
            this.downX = (int) (motionEvent.getX() + 0.5f);
            this.downY = (int) (motionEvent.getY() + 0.5f);
        }
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int state) {
        int oldState = this.scrollState;
        this.scrollState = state;
        // Only the change from idle (0) to dragging (1) is checked.
        if (oldState == 0 && state == 1) {
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // Example for a vertical list: horizontal false, vertical true, deltaX 30 and deltaY
            // 10. Since 30 exceeds 10 the check below does not return, and stopScroll runs.
            boolean can1 = layoutManager.canScrollHorizontally();
            boolean can2 = layoutManager.canScrollVertically();
            // Stops a drag that starts mostly across the list's scroll direction.
            if (can1 == can2 || ((!can1 || Math.abs(this.deltaY) <= Math.abs(this.deltaX)) && (!can2 || Math.abs(this.deltaX) <= Math.abs(this.deltaY)))) {
                return;
            }
            rv.stopScroll();
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
