/*
 * Builds a one-button alert from string arguments and wires the button only once the dialog is
 * shown.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.ui.handlers.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A message dialog with one action button. The button runs onConfirm (app.ui.handlers.ClickHandler
 * type 3); the dialog stays open, and the caller decides whether to dismiss it.
 */
public class ActionDialogFragment extends DialogFragment {
    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_ACTION = "action";

    /**
     * Assigned by the caller; as a plain field it is null in a fragment the system recreates.
     */
    public Function0<Unit> onConfirm;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments, the empty Bundle yields a null title and message, and the button
        // falls back to the platform OK text.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getString(ARG_ACTION, getString(android.R.string.ok)), null)
                .create();
        // getButton returns null until the dialog is shown, hence the show listener. Giving the
        // button its own click listener replaces the default handler, which would dismiss the
        // dialog after the click.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new ClickHandler(this, 3)));
        return dialog;
    }
}
