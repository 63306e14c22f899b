/*
 * A click listener picks one of six actions by an integer type and casts its Object target to
 * match. Type 0 hands the view to a media player control. Type 1 hides the tools sheet without
 * choosing a tool, and type 2 sets a rating to five stars. Type 3 starts object removal in the
 * photo editor, type 4 sends a homepage restyle event and requests storage permission for tool 3,
 * and any other type triggers back navigation on the premium screen.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.EditPhotoBinding;

import app.remove.dialog.RatingDialogFragment;

import editor.callbacks.SelectedObjectsBitmapHandler;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BottomSheetToolsView;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class ToolClickListener implements View.OnClickListener {
   public final int type;
   /**
    * Cast per case, so its class must match the branch that type selects.
    */
   public final Object target;

   public ToolClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            androidx.media3.ui.PlayerControlView.a((androidx.media3.ui.PlayerControlView) this.target, view);
            return;
         case 1: {
            BottomSheetToolsView toolsView = (BottomSheetToolsView) this.target;
            Intrinsics.checkNotNullParameter(toolsView, "this$0");
            // Unlike the choice branches in the other listeners, no tool is passed on; the sheet
            // only hides.
            toolsView.hide();
            return;
         }
         case 2: {
            RatingDialogFragment ratingDialog = (RatingDialogFragment) this.target;
            Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
            ratingDialog.updateStars(5);
            return;
         }
         case 3: {
            EditPhotoActivity activity = (EditPhotoActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String logTag = activity.logTag;
            Intrinsics.checkNotNullParameter(logTag, "tag");
            Timber.Forest logger = Timber.Forest;
            // The tag applies to the next Timber log call only, so it is set right before the
            // debug line.
            logger.tag(logTag);
            logger.d("vRemove click");
            String message = activity.getString(R.string.popup_loading_remove_objects);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.popup_loading_remove_objects)");
            // The loading dialog is shown first so it is already up while the bitmap request runs.
            activity.showLoadingDialog(message);
            EditPhotoBinding binding = activity.binding;
            // If binding has not been assigned yet, this throws
            // UninitializedPropertyAccessException, and by then the loading dialog is already
            // showing.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // The result is not returned here; it goes to the SelectedObjectsBitmapHandler built
            // on this activity.
            binding.editPad.requestBitmap(new SelectedObjectsBitmapHandler(activity));
            return;
         }
         case 4: {
            HomeActivity activity = (HomeActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Bundle bundle = new Bundle();
            if (AnalyticsKt.ANALYTICS == null) {
               synchronized (AnalyticsKt.LOCK) {
                  if (AnalyticsKt.ANALYTICS == null) {
                     FirebaseApp app = FirebaseApp.getInstance();
                     app.checkNotDeleted();
                     AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                  }
               }
            }
            FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
            Intrinsics.checkNotNull(analytics);
            analytics.a.c(null, "HOMEPAGE_CLICK_BUTTON_RESTYLE", bundle, false, true, null);
            // Tool id 3 is requested after the event is sent, so the event is recorded even if
            // permission is denied.
            activity.requestStoragePermissionForTool(3);
            return;
         }
         default: {
            PremiumPlanActivity activity = (PremiumPlanActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Leaves the premium screen the same way the system back action does.
            activity.onBackPressed();
            return;
         }
      }
   }
}
