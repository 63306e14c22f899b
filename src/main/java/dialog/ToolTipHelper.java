/*
 * Builds a tooltip in code as a padded TextView inside a PopupWindow. It centres the tooltip on
 * its anchor, above or below it, and closes it on a tap or after three seconds. The type constants
 * choose between the two texts.
 */
package dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import ixvelio.app.remove.R;

/** One-line tooltips shown next to an anchor view, closing after a few seconds or on a tap. */
public final class ToolTipHelper {
    /** Tooltip kinds: 2 is the editor's auto-AI hint (tap an object to select it). */
    public static final int TYPE_AUTO_AI = 2;
    /** 7 is the anime result's refresh hint (QuaroVikActivity). */
    public static final int TYPE_ANIME_REFRESH = 7;

    private ToolTipHelper() {
    }

    /** Shows the tooltip of the given kind above (Gravity.TOP) or below the anchor. */
    public static PopupWindow show(Activity activity, View anchor, int type, int gravity) {
        // Returns null and shows nothing when the activity is closing or the anchor is not
        // attached, since the popup needs the anchor's window token.
        if (activity.isFinishing() || anchor.getWindowToken() == null) {
            return null;
        }
        TextView text = new TextView(activity);
        // Any type other than TYPE_ANIME_REFRESH, including TYPE_AUTO_AI, gets the editor hint.
        text.setText(type == TYPE_ANIME_REFRESH ? R.string.anime_refresh_tooltip : R.string.editor_ai_tooltip);
        text.setTextColor(activity.getResources().getColor(R.color.white));
        text.setBackgroundColor(activity.getResources().getColor(R.color.editor_accent));
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding * 2, padding, padding * 2, padding);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        text.setOnClickListener(v -> popup.dismiss());
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the popup: a 200 px anchor and 120 px of text give 40, and wider text gives a
        // negative offset. showAsDropDown places the popup under the anchor, so for TOP an offset
        // of -(100 + 50) = -150 lifts it above.
        int xOffset = (anchor.getWidth() - text.getMeasuredWidth()) / 2;
        int yOffset = gravity == Gravity.TOP ? -(anchor.getHeight() + text.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, xOffset, yOffset);
        // Posted on the anchor; the isShowing check skips a popup a tap has already closed.
        anchor.postDelayed(() -> {
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }, 3000);
        return popup;
    }
}
