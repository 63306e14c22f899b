/*
 * A cancel button for a dialog shown by the result activity: pressing it dismisses the dialog and
 * closes the activity, and its label is the shared cancel string.
 */
package quarovik;

import android.app.Dialog;

import app.remove.dialog.DialogAction;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;

public final class CancelDialogAction implements DialogAction {
   public final QuaroVikActivity activity;

   public CancelDialogAction(QuaroVikActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onClick(Dialog dialog) {
      // A null dialog is tolerated; the activity still finishes.
      if (dialog != null) {
         dialog.dismiss();
      }

      this.activity.finish();
   }

   @Override
   public String getLabel() {
      String label = this.activity.getString(R.string.common_cancel);
      // Throws if getString returned null, so callers always get a non-null label.
      Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.common_cancel)");
      return label;
   }
}
