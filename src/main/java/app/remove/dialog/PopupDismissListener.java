/*
 * Keeps PopupWindowRegistry.popupWindows in step with open popups by removing each popup from that
 * list once it is dismissed.
 */
package app.remove.dialog;

import android.widget.PopupWindow;

import java.util.ArrayList;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupWindow popupWindow;

    public PopupDismissListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onDismiss() {
        // ArrayList.remove(Object) drops the first equal entry and does nothing when the popup is
        // not in the list, so a repeated dismissal leaves the list unchanged.
        PopupWindow popupWindow = this.popupWindow;
        ((ArrayList) PopupWindowRegistry.popupWindows).remove(popupWindow);
    }
}
