/*
 * Shows a title in a dialog that can't be cancelled and has no dim, then dismisses itself after
 * three seconds. showWithTitle puts the title into the arguments bundle; onCreateView first reads
 * the lazy binding, which inflates the layout, and onViewCreated reuses it to fill in the text and
 * start the timer.
 */
package quarovik

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import databinding.SaveImageSuccessDialogBinding
import kotlinx.coroutines.delay
import ixvelio.app.remove.R

class SaveImageSuccessDialogFragment : DialogFragment() {

  /**
   * Inflated once per fragment instance with no parent; a missing vContent or vSpinner throws and
   * names the first one absent.
   */
  private val bindingLazy: Lazy<SaveImageSuccessDialogBinding> = lazy {
    val view = layoutInflater.inflate(R.layout.save_image_success_dialog, null, false)
    var missingId = R.id.vContent
    val vContent = ViewBindings.findChildViewById<TextView>(view, R.id.vContent)
    if (vContent != null) {
      missingId = R.id.vSpinner
      val vSpinner = ViewBindings.findChildViewById<ImageView>(view, R.id.vSpinner)
      if (vSpinner != null) {
        return@lazy SaveImageSuccessDialogBinding(view as ConstraintLayout, vContent, vSpinner)
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  companion object {

    private const val BUNDLE_TITLE = "bundle_title"

    /**
     * Show success dialog with title.
     */
    fun showWithTitle(fragmentManager: FragmentManager, title: String) {
      val dialog = SaveImageSuccessDialogFragment()
      // Keeping the title in arguments lets it survive fragment recreation.
      dialog.arguments = bundleOf(BUNDLE_TITLE to title)
      dialog.show(fragmentManager, null)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The no-title style removes the dialog's title area.
    setStyle(STYLE_NO_TITLE, R.style.LoadingDialogStyle)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View? {

    // Back presses and outside touches can't close it, so only the timer dismisses it.
    isCancelable = false

    return bindingLazy.value.root
  }

  override fun onStart() {
    super.onStart()
    // Done in onStart, when the dialog window exists, to drop the dimmed backdrop.
    dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Set the title
    bindingLazy.value.vContent.text = arguments?.getString(BUNDLE_TITLE) ?: ""

    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
      // Closes itself after 3 seconds (3 × 1000 ms) of being shown; in the background it waits
      // for the screen to come back.
      delay(3 * DateUtils.SECOND_IN_MILLIS)
      // If the view lifecycle is destroyed first, the coroutine is cancelled and this call is
      // skipped.
      dismiss()
    }
  }
}
