/*
 * A click listener chooses one of six actions on an Object target by an integer type. The actions
 * are: a media player control callback, choosing the remove-object tool from the bottom sheet,
 * cancelling a dialog fragment, setting a rating to five stars, asking the home screen for storage
 * permission for tool 4, and, for any other type, opening the terms and policy link from the
 * premium screen. Each branch casts the target to the class it needs, so the type and the target
 * must match.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import dialog.CancelableDialog;
import app.remove.dialog.RatingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BottomSheetToolsView;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Values 0 to 4 pick their own case; any other value runs the default branch.
    */
   public final int type;
   public final Object target;

   public ActionClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            // The target is cast and handed on with the clicked view, with no null check here.
            androidx.media3.ui.PlayerControlView.a((androidx.media3.ui.PlayerControlView) this.target, view);
            return;
         case 1: {
            BottomSheetToolsView toolsView = (BottomSheetToolsView) this.target;
            Intrinsics.checkNotNullParameter(toolsView, "this$0");
            BottomSheetToolsView.Tool tool = BottomSheetToolsView.Tool.REMOVE_OBJECT;
            // The sheet is hidden before the listener hears of the choice, and it still hides when
            // no listener is set.
            toolsView.hide();
            BottomSheetToolsView.Listener listener = toolsView.listener;
            if (listener != null) {
               listener.onToolSelected(tool);
            }
            return;
         }
         case 2: {
            androidx.fragment.app.DialogFragment dialogFragment = (CancelableDialog) this.target;
            Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
            // When getDialog() is null there is nothing to cancel, and the click does nothing.
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
               // cancel rather than dismiss, so the dialog's cancel listener, if any, runs as it
               // would on a back press.
               dialog.cancel();
            }
            return;
         }
         case 3: {
            RatingDialogFragment ratingDialog = (RatingDialogFragment) this.target;
            Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
            // The star count is fixed at 5 whatever view was clicked.
            ratingDialog.updateStars(5);
            return;
         }
         case 4: {
            HomeActivity activity = (HomeActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Tool id 4 is passed; the restyle button in ToolClickListener passes 3.
            activity.requestStoragePermissionForTool(4);
            return;
         }
         default: {
            Activity activity = (PremiumPlanActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Bundle bundle = new Bundle();
            // Creates the shared analytics instance once, under AnalyticsKt.LOCK.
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
            // The event, with an empty bundle, is sent before the link is opened, so a tap is
            // counted even when no app can open it.
            analytics.a.c(null, "PREMIUM_PLAN_CLICK_TERMS_AND_POLICY", bundle, false, true, null);
            // The address comes from the terms_and_policy_url string resource and is opened with
            // ACTION_VIEW.
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(activity.getString(R.string.terms_and_policy_url)));
            try {
               // Any exception, such as ActivityNotFoundException when nothing handles the URI, is
               // swallowed, so the tap does nothing instead of crashing.
               activity.startActivity(intent);
            } catch (Exception e) {
               // no app can open the link
            }
            return;
         }
      }
   }
}
