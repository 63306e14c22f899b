/*
 * Provides a base DialogFragment styled full screen, whose view is a vertical layout of a
 * status-bar spacer above a content frame. onCreateView inflates that layout through
 * FullScreenDialogBinding. It then lets the subclass add its own view to the frame and attaches
 * the insets listener to the root.
 */
package app.remove.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R

/** Views of R.layout.dialog_full_screen: a status-bar spacer above the content container. */
class FullScreenDialogBinding(val root: LinearLayout, val statusBar: View, val contentLayout: FrameLayout) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FullScreenDialogBinding {
            val root = inflater.inflate(R.layout.dialog_full_screen, parent, attach) as LinearLayout
            // Both lookups use !!, so a layout that lacks statusBar or contentLayout fails here
            // with a NullPointerException.
            return FullScreenDialogBinding(root, root.findViewById<View>(R.id.statusBar)!!, root.findViewById<FrameLayout>(R.id.contentLayout)!!)
        }
    }
}

/**
 * A dialog drawn edge to edge: InsetsListener sizes the status-bar spacer to the top inset and
 * keeps the content above the navigation bar. Subclasses put their views in [onCreateContent].
 */
open class FullScreenDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FullScreenDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FullScreenDialogBinding.inflate(inflater, container, false)
        // A null from onCreateContent leaves the content frame empty.
        onCreateContent(inflater, binding.contentLayout)?.let { binding.contentLayout.addView(it) }
        binding.root.setOnApplyWindowInsetsListener(InsetsListener(this))
        return binding.root
    }

    open fun onCreateContent(inflater: LayoutInflater, container: ViewGroup): View? = null
}
