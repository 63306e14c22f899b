/*
 * Dialog button for the forced-update popup: its label comes from the force-update string, and a
 * click opens the stored url through an ACTION_VIEW intent without dismissing the dialog.
 */
package app.base;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import app.remove.dialog.DialogAction;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class UpdateButtonAction implements DialogAction {
    public final BaseActivity fragment;
    public final String url;

    public UpdateButtonAction(BaseActivity fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public String getLabel() {
        String label = fragment.getString(R.string.popup_force_update_btn_update);
        Intrinsics.checkNotNullExpressionValue(
                label,
                  "getString(R.string.popup_force_update_btn_update)"
        );
        return label;
    }

    @Override
    public void onClick(Dialog dialog) {
        // Uri.parse does not validate the url; if nothing can handle the intent, startActivity
        // throws ActivityNotFoundException.
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

}
