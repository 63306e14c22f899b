/*
 * Builds a two-button AlertDialog from the fragment arguments and routes the button taps to the
 * fragment's callback fields. The button labels fall back to the platform OK and Cancel strings,
 * and the title or message may be absent.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.remove.listener.PlanClickListener;
import app.remove.listener.ToolsClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two-button prompt. Confirm dismisses, then runs onConfirmCallback (ToolsClickListener type 2);
 * the negative button only runs onNegativeCallback (PlanClickListener type 2).
 */
public class PromptDialog extends DialogFragment {
    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_CONFIRM = "confirm";
    public static final String ARG_NEGATIVE = "negative";

    /**
     * These are plain fields set by the caller and are not kept in the arguments.
     */
    public Function0<Unit> onConfirmCallback;
    public Function0<Unit> onNegativeCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments an empty Bundle is used, so the title and message are null and both
        // labels take their defaults.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getString(ARG_CONFIRM, getString(android.R.string.ok)), null)
                .setNegativeButton(args.getString(ARG_NEGATIVE, getString(android.R.string.cancel)), null)
                .create();
        // getButton only returns the buttons once the dialog is shown. Replacing their click
        // listeners here also bypasses AlertDialog's dismiss-after-click, so each listener decides
        // whether the dialog closes.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ToolsClickListener(this, 2));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new PlanClickListener(this, 2));
        });
        return dialog;
    }
}
