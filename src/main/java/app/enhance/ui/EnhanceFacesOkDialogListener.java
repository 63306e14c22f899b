/*
 * Dialog action labelled with the common OK string. Its click only dismisses the dialog and leaves
 * the activity open; the no-faces popup in EnhanceSetupEventCoroutine uses it as its only button.
 */
package app.enhance.ui;

import android.app.Dialog;

import app.remove.dialog.DialogAction;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

public final class EnhanceFacesOkDialogListener implements DialogAction {
   public final EnhanceImageActivity activity;

   public EnhanceFacesOkDialogListener(EnhanceImageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(Dialog dialog) {
      // A null dialog is skipped, which makes the click a no-op.
      if (dialog != null) {
         dialog.dismiss();
      }
   }

   @Override
   public String getLabel() {
      String label = activity.getString(R.string.common_ok);
      return label;
   }
}
