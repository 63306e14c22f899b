package app.remove.dialog;

import android.app.Dialog;

/**
 * A button of the common message dialog (CommonDialogFragment): its label, and what a tap does with
 * the dialog it sits in. Callers and implementations use two names for each (getLabel / getText /
 * getButtonLabel, onClick / onAction); an implementation overrides one of each pair and the others
 * hand on to it.
 */
public interface DialogAction {
    default String getLabel() {
        return getButtonLabel();
    }

    default String getButtonLabel() {
        return getLabel();
    }

    default String getText() {
        return getLabel();
    }

    default void onClick(Dialog dialog) {
        onAction(dialog);
    }

    default void onAction(Dialog dialog) {
        onClick(dialog);
    }
}
