/*
 * Shows a one-button notice and hands control back to the caller through a callback.
 * showAnimeDoneDialog builds the fragment, stores the callback, makes the dialog non-cancelable
 * and shows it under a fixed tag, and the dialog's button then invokes the stored callback.
 */
package anime

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ixvelio.app.remove.R

/**
 * Tells the user the anime picture is ready. Its button runs [onContinue] (the picker opens the result screen).
 * Not cancelable, so the user goes on through the button.
 */
class AnimeDoneDialog : DialogFragment() {
    /** Lost if the dialog is re-created; the button then only closes it. */
    var onContinue: (() -> Unit)? = null

    /**
     * The positive button also closes the dialog, as AlertDialog buttons do, so a null callback
     * makes the tap a plain close.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.image_picker_anime_done_title)
            .setPositiveButton(R.string.image_picker_anime_done_button) { _, _ -> onContinue?.invoke() }
            .create()
}

/** Shows the "anime picture ready" dialog; [onContinue] runs when the user taps its button. */
fun showAnimeDoneDialog(fragmentManager: FragmentManager, onContinue: () -> Unit) {
    AnimeDoneDialog().apply {
        this.onContinue = onContinue
        isCancelable = false
    }.show(fragmentManager, "AnimeDoneDialog")
}
