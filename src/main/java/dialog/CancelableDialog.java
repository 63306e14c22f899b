package dialog;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose close button cancels its dialog (app.ui.handlers.ActionClickListener
 * type 2), so the dialog's cancel and dismiss callbacks run as for a back press.
 */
public class CancelableDialog extends DialogFragment {
}
