/*
 * Dialog action labelled with the common cancel string. Clicking it dismisses the dialog when one
 * is given, then finishes the enhance activity, which closes the screen.
 */
package app.enhance.ui;

import android.app.Dialog;

import app.remove.dialog.DialogAction;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

public final class EnhanceCancelDialogListener implements DialogAction {
   public final EnhanceImageActivity activity;

   public EnhanceCancelDialogListener(EnhanceImageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(Dialog dialog) {
      if (dialog != null) {
         dialog.dismiss();
      }
      // This runs even when dialog is null, so the screen closes either way.
      activity.finish();
   }

   @Override
   public String getLabel() {
      String label = activity.getString(R.string.common_cancel);
      return label;
   }
}
