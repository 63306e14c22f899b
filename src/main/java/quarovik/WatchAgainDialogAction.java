/*
 * A watch-again button for a dialog shown by the result activity: it opens the watch-ad dialog,
 * then dismisses the dialog it was pressed in, and its label is the watch-again string.
 */
package quarovik;

import android.app.Dialog;

import app.remove.dialog.DialogAction;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;

public final class WatchAgainDialogAction implements DialogAction {
   public final QuaroVikActivity activity;

   public WatchAgainDialogAction(QuaroVikActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onClick(Dialog dialog) {
      QuaroVikActivity owner = this.activity;
      // The ad dialog is requested before this dialog is dismissed; a null dialog skips only the
      // dismissal.
      owner.showWatchAdDialog();
      if (dialog != null) {
         dialog.dismiss();
      }

   }

   @Override
   public String getLabel() {
      String label = this.activity.getString(R.string.popup_error_btn_watch_again);
      Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.popup_error_btn_watch_again)");
      return label;
   }
}
