/*
 * Dialog action labelled with the watch-again string. Clicking it asks the enhance activity to
 * replay the ad, then dismisses the dialog if one is given.
 */
package app.enhance.ui;

import android.app.Dialog;

import app.remove.dialog.DialogAction;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

public final class EnhanceRetryDialogListener implements DialogAction {
   public final EnhanceImageActivity activity;

   public EnhanceRetryDialogListener(EnhanceImageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(Dialog dialog) {
      EnhanceImageActivity activity = this.activity;
      // watchAdAgain runs before the dismissal, and it also runs when dialog is null.
      activity.watchAdAgain();
      if (dialog != null) {
         dialog.dismiss();
      }
   }

   @Override
   public String getLabel() {
      String label = activity.getString(R.string.popup_error_btn_watch_again);
      return label;
   }
}
