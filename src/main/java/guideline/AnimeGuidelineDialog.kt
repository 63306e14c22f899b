/*
 * Dialog fragment that shows the anime photo tips as a plain alert and counts each showing in the
 * "snap_edit" preferences. The picker reads that count to decide whether to show the dialog again.
 */
package guideline

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R

/**
 * Tips for choosing a photo for the anime effect, shown by the picker while the user has seen it fewer than two
 * times: each showing counts up SHOW_ANIME_IMAGE_PICKER_GUIDELINE_COUNTER (prefs "snap_edit"), which the picker reads.
 */
class AnimeGuidelineDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The count only goes up on a fresh creation. A fragment restored after rotation or
        // recreation gets a non-null state, so one showing is not counted twice.
        if (savedInstanceState == null) {
            val prefs = requireContext().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
            prefs.edit().putInt(COUNTER_KEY, prefs.getInt(COUNTER_KEY, 0) + 1).apply()
        }
    }

    /**
     * The positive button has a null listener, so it only closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.image_picker_anime_guideline_title)
            .setMessage(R.string.image_picker_anime_guideline_body)
            .setPositiveButton(R.string.image_picker_got_it, null)
            .create()

    companion object {
        // The same key the picker reads from "snap_edit".
        const val COUNTER_KEY = "SHOW_ANIME_IMAGE_PICKER_GUIDELINE_COUNTER"
    }
}
