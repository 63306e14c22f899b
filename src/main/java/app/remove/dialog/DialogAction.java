/*
 * Lets CommonDialogFragment's buttons carry a label and a tap handler that receives their dialog.
 */
package app.remove.dialog;

import android.app.Dialog;

/**
 * A button of the common message dialog (CommonDialogFragment): its label, and what a tap does with
 * the dialog it sits in.
 */
public interface DialogAction {
    String getLabel();

    void onClick(Dialog dialog);
}
