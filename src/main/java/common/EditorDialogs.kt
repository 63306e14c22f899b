/*
 * Extension on EditPhotoActivity that fills showConfirmDialog with the discard strings; only the
 * confirm lambda finishes the activity, and the cancel lambda does nothing.
 */
package common

import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.EditPhotoActivity

/**
 * Asks whether to leave the editor with unsaved edits: Leave closes the editor, Cancel stays.
 */
fun EditPhotoActivity.showSaveDialog() {
    showConfirmDialog(
        getString(R.string.editor_discard_title),
        getString(R.string.editor_discard_body),
        null,
        getString(R.string.editor_discard_button),
        { finish() },
        {}
    )
}
