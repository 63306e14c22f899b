/*
 * Keeps FullScreenDialogFragment's status bar spacer sized to the top system inset and lifts its
 * content above the bottom inset. The insets are returned unconsumed.
 */
package app.remove.dialog

import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout

class InsetsListener(val fragment: FullScreenDialogFragment) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        with(fragment.binding.statusBar) {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            // A zero top inset keeps the previous height rather than collapsing the spacer.
            if (insets.systemWindowInsetTop != 0) {
                layoutParams.height = insets.systemWindowInsetTop
            }
            this.layoutParams = layoutParams
        }

        with(fragment.binding.contentLayout) {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = insets.systemWindowInsetBottom
            this.layoutParams = layoutParams
        }
        return insets
    }
}
