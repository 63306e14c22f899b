/*
 * Handles a button click by kind; only kind 1 acts, and it treats target as an
 * AnnouncementDialogFragment.
 */
package listener;

import android.view.View;

import app.remove.dialog.AnnouncementDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The primary ("try it") action of an announcement; kind 1 is the enhance announcement
 * (AnnouncementDialogFragment): it closes and runs onConfirmCallback. Other kinds do nothing.
 */
public final class PrimaryActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PrimaryActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        // Kind 1 requires an AnnouncementDialogFragment target; the cast fails for any other type.
        AnnouncementDialogFragment dialog = (AnnouncementDialogFragment) target;
        dialog.dismiss();
        // The dialog is dismissed before the callback runs; with a null callback it simply closes.
        Function0<Unit> confirm = dialog.onConfirmCallback;
        if (confirm != null) {
            confirm.invoke();
        }
    }
}
