/*
 * Keeps one shared list of the popups that PopupHelper opened, so that dismissAll can close them
 * together. show registers each popup before displaying it.
 */
package app.remove.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** Open tooltip popups, so a screen can close them all; a popup leaves the list when dismissed. */
object PopupWindowRegistry {
    @JvmField
    val popupWindows: MutableList<PopupWindow> = ArrayList()
}

/** Shows tooltip popups and keeps PopupWindowRegistry current. */
object PopupHelper {
    /** Shows [content] below [anchor]; a tap on [dismissTarget] closes it (SwitchClickListener 1). */
    fun show(anchor: View, content: View, dismissTarget: View = content): PopupWindow {
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        dismissTarget.setOnClickListener(SwitchClickListener(popup, 1))
        popup.setOnDismissListener(PopupDismissListener(popup))
        PopupWindowRegistry.popupWindows.add(popup)
        popup.showAsDropDown(anchor)
        return popup
    }

    /** Closes every open tooltip. */
    fun dismissAll() {
        // Walks a copy, because dismissing a popup removes it from popupWindows while the loop is
        // running.
        PopupWindowRegistry.popupWindows.toList().forEach { it.dismiss() }
    }
}
