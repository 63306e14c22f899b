/*
 * Builds the download prompt as an alert with a message, an action button and a premium button,
 * wiring both buttons once the dialog shows.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.ui.handlers.ActionButtonClickListener;
import app.ui.handlers.MenuClickListener;
import ixvelio.app.remove.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Download prompt for a saved image: the action button runs onActionCallback (MenuClickListener
 * type 3, the dialog stays open) and the premium banner opens PremiumPlanActivity with source
 * "download_image_banner" (ActionButtonClickListener type 2).
 */
public class DownloadImageDialog extends DialogFragment {
    /**
     * Assigned by the caller and not kept in the arguments, so it is null in a fragment the system
     * recreates.
     */
    public Function0<Unit> onActionCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.download_image_dialog_message)
                .setPositiveButton(R.string.download_image_dialog_action, null)
                .setNeutralButton(R.string.download_image_dialog_premium, null)
                .create();
        // The buttons exist only after the dialog is shown. Giving each one its own click listener
        // replaces the alert's default handler, so neither click dismisses the dialog by itself.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MenuClickListener(this, 3));
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new ActionButtonClickListener(this, 2));
        });
        return dialog;
    }
}
