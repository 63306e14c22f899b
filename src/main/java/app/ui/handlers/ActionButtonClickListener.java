/*
 * A single click listener class serves several screens: the constructor stores a target object and
 * an integer type, and onClick switches on the type and casts the target to the class that branch
 * expects. Type 0 drives a media player control's settings popup. Types 1 and 3 send an analytics
 * event before acting on a download dialog or the photo editor. Types 2 and 4 open the premium
 * plan screen, and every other type opens a subscription management link stored in shared
 * preferences. The type and the target must match, or the cast fails with ClassCastException on
 * the first click.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.remove.dialog.DownloadEnhanceImageDialog;
import dialog.DownloadImageDialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import kotlin.Pair;

public final class ActionButtonClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 to 4 each have their own case, and every other value,
    * negative ones included, falls to the default branch.
    */
   public final int type;
   /**
    * Held as Object and cast inside each case, so its runtime class must be the one that case of
    * type casts to.
    */
   public final Object target;

   public ActionButtonClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            androidx.media3.ui.PlayerControlView.SettingViewHolder settingsAdapter = (androidx.media3.ui.PlayerControlView.SettingViewHolder) this.target;
            // this$0 on the view holder leads to the control view that owns the settings popup.
            androidx.media3.ui.PlayerControlView controlView = settingsAdapter.this$0;
            // Row 0 opens playbackSpeedAdapter, row 1 opens audioTrackSelectionAdapter, and any other row just closes the popup.
            int position = settingsAdapter.getBindingAdapterPosition();
            if (position == 0) {
               controlView.displaySettingsWindow(controlView.playbackSpeedAdapter);
            } else if (position == 1) {
               controlView.displaySettingsWindow(controlView.audioTrackSelectionAdapter);
            } else {
               // An unbound holder reports NO_POSITION (-1), so a tap on it also lands here and
               // only closes the popup.
               controlView.settingsWindow.dismiss();
            }
            return;
         }
         case 1: {
            DownloadEnhanceImageDialog enhanceDialog = (DownloadEnhanceImageDialog) this.target;
            // Rejects a null target before any analytics work or listener call is done.
            Intrinsics.checkNotNullParameter(enhanceDialog, "this$0");
            Bundle bundle = new Bundle();
            // The bundle carries one entry, "tier" set to "standard", copied in through putAll.
            bundle.putAll(BundleKt.bundleOf(new Pair<>("tier", "standard")));
            // Creates the shared analytics instance once, under AnalyticsKt.LOCK.
            if (AnalyticsKt.ANALYTICS == null) {
               synchronized (AnalyticsKt.LOCK) {
                  // The second check inside the lock lets a thread that waited on LOCK, while
                  // another thread created the instance, skip a second getInstance call.
                  if (AnalyticsKt.ANALYTICS == null) {
                     FirebaseApp app = FirebaseApp.getInstance();
                     // Stops with an exception if the default FirebaseApp has been deleted,
                     // instead of building analytics on it.
                     app.checkNotDeleted();
                     AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                  }
               }
            }
            FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
            Intrinsics.checkNotNull(analytics);
            analytics.a.c(null, "POPUP_ENHANCE_SELECT_TIER_TAP", bundle, false, true, null);
            DownloadEnhanceImageDialog.SelectionListener listener = enhanceDialog.listener;
            // The event above is sent whether or not a listener is attached; only the dismiss
            // request depends on one.
            if (listener != null) {
               listener.onDismissRequested();
            }
            enhanceDialog.getBinding();
            return;
         }
         case 2: {
            androidx.fragment.app.DialogFragment fragment = (DownloadImageDialog) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // requireContext throws IllegalStateException if the fragment is not attached;
            // "download_image_banner" is handed to newIntent as the source.
            fragment.startActivity(PremiumPlanActivity.newIntent(fragment.requireContext(), "download_image_banner"));
            return;
         }
         case 3: {
            EditPhotoActivity activity = (EditPhotoActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Bundle bundle = new Bundle();
            // Same lazy creation as in case 1, sharing the one AnalyticsKt.ANALYTICS field, so
            // whichever branch runs first creates the instance.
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
            analytics.a.c(null, "TUTORIAL_VIEW_AUTO_AI_CLICK_DISMISS", bundle, false, true, null);
            // The event goes out with an empty bundle before the tutorial is dismissed.
            activity.dismissTutorial();
            return;
         }
         case 4: {
            Activity activity = (HomeActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intent intent = new Intent(activity, PremiumPlanActivity.class);
            // The intent is built here directly with "source" set to "home_pro_icon", rather than
            // through PremiumPlanActivity.newIntent as in case 2.
            intent.putExtra("source", "home_pro_icon");
            activity.startActivity(intent);
            return;
         }
         default: {
            Activity activity = (PremiumPlanActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Context context = IxveLioApplication.instance;
            // If the application instance was never set, this throws
            // UninitializedPropertyAccessException naming "instance".
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("instance");
               throw null;
            }
            // Mode 0 is Context.MODE_PRIVATE; the value is read fresh from the "snap_edit"
            // preferences on every click.
            String url = context.getSharedPreferences("snap_edit", 0)
                    .getString("SUBSCRIPTION_MANAGEMENT_URL", null);
            // A missing preference becomes an empty string, so Uri.parse never receives null.
            Uri uri = Uri.parse(url == null ? "" : url);
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            return;
         }
      }
   }
}
