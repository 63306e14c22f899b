/*
 * Shows a small non-focusable popup next to an anchor view, below it or above it. The popup closes
 * on a tap on its content, on an outside touch, or after AUTO_DISMISS_MS. The caller gets the
 * PopupWindow back, or null when nothing could be shown.
 */
package app.remove.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import ixvelio.app.remove.R;

/**
 * The one-time "new: enhance" tooltip next to the home enhance banner. It closes on a tap.
 */
public final class EnhanceTooltip {
    public static final long AUTO_DISMISS_MS = 4000L;

    private EnhanceTooltip() {
    }

    /**
     * show(activity, anchor, mask, gravity) with the default-argument mask the callers pass (the
     * text is the default one); gravity 80 (BOTTOM) puts the tooltip below the anchor, 48 (TOP)
     * above it.
     */
    public static PopupWindow show(Activity activity, View anchor, int mask, int gravity) {
        // A finishing activity cannot host a popup, and neither can an anchor with no window token
        // (one not yet attached), so the caller gets null.
        if (activity.isFinishing() || anchor.getWindowToken() == null) {
            return null;
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.view_enhance_tooltip, null, false);
        TextView text = content.findViewById(R.id.tvTooltip);
        text.setText(R.string.tooltip_enhance_new);
        PopupWindow popup = new PopupWindow(content, -2, -2, false);
        popup.setOutsideTouchable(true);
        content.setOnClickListener(v -> popup.dismiss());
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown places the popup under the anchor, so TOP lifts it by both heights. An
        // anchor of 48px and content of 100px give yOff -148.
        int yOff = gravity == Gravity.TOP ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, 0, yOff);
        content.postDelayed(() -> {
            if (popup.isShowing()) popup.dismiss();
        }, AUTO_DISMISS_MS);
        return popup;
    }
}
