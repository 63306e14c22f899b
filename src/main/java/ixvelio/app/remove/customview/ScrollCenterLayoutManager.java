/*
 * A LinearLayoutManager whose scrolls aim to put the target item in the middle. Smooth scrolls
 * reuse one CenterSmoothScroller that lines up the item's center with the box's center.
 * scrollToPosition centers the item with an offset computed from widths.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollCenterLayoutManager extends LinearLayoutManager {
    public final CenterSmoothScroller smoothScroller;

    public static final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the box center minus the view center: a box from 0 to 1000 and a view from
            // 100 to 300 give 500 - 200 = 300. snapPreference is ignored.
            return ((boxEnd - boxStart) / 2 + boxStart) - ((viewEnd - viewStart) / 2 + viewStart);
        }
    }

    // Bits 2 and 4 of mask select the default orientation and reverseLayout
    public ScrollCenterLayoutManager(Context context, int orientation, boolean reverseLayout, int mask) {
        // For example, mask 6 gives orientation 0 and no reverse whatever was passed, while mask 0
        // keeps both arguments.
        super(context, (mask & 2) != 0 ? 0 : orientation, (mask & 4) != 0 ? false : reverseLayout);

        this.smoothScroller = new CenterSmoothScroller(context);
    }

    @Override
    public void scrollToPosition(int position) {
        View view = findViewByPosition(position);
        // Only an item that is already laid out can be centered; otherwise the call does nothing.
        if (view == null) {
            return;
        }
        // The offset comes from widths: a parent 1080 wide and an item 200 wide give 440.
        scrollToPositionWithOffset(position, getWidth() / 2 - (view.getWidth() / 2));
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller centerSmoothScroller = this.smoothScroller;
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }
}
