/*
 * Dialog button that takes its label from the activity's localized cancel string and, when
 * clicked, dismisses the dialog it belongs to.
 */
package app.base;

import android.app.Dialog;

import app.remove.dialog.DialogAction;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class CancelButtonAction implements DialogAction {
    public final BaseActivity fragment;

    public CancelButtonAction(BaseActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getLabel() {
        String label = fragment.getString(R.string.common_cancel);
        Intrinsics.checkNotNullExpressionValue(
                label,
                  "getString(R.string.common_cancel)"
        );
        return label;
    }

    @Override
    public void onClick(Dialog dialog) {
        // A null dialog is skipped rather than dereferenced, so the click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
