/*
 * Dialog button labelled with the update-available update text; clicking it starts an ACTION_VIEW
 * intent for the stored url so the system can open it, and the dialog is left open.
 */
package app.base;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import app.remove.dialog.DialogAction;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class UpdateAvailableButtonAction implements DialogAction {
    public final BaseActivity fragment;
    public final String url;

    public UpdateAvailableButtonAction(BaseActivity fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public String getLabel() {
        String label = fragment.getString(R.string.popup_update_available_btn_update);
        Intrinsics.checkNotNullExpressionValue(
                label,
                   "getString(R.string.popup…ate_available_btn_update)"
        );
        return label;
    }

    @Override
    public void onClick(Dialog dialog) {
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException.
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

}
