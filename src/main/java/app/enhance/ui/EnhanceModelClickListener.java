/*
 * Click handler for a single enhance model button. It acts only when the view model reports at
 * least one face and no processing in progress. It then re-enables every model button, disables
 * the clicked one to mark it as chosen, and logs a Firebase Analytics event carrying the model
 * number. Finally it hands the same model to the view model and then to the face controller.
 */
package app.enhance.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import java.util.Iterator;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.enhance.FacesController;
import kotlin.Pair;

public final class EnhanceModelClickListener implements View.OnClickListener {
   public final EnhanceImageActivity activity;
   /**
    * Passed unchanged to the analytics bundle, to selectModel and to setSelectedModel.
    */
   public final int model;

   @Override
   public final void onClick(View view) {
      EnhanceImageActivity activity = this.activity;
      int model = this.model;
      // A model can only be picked once faces exist and nothing is being processed.
      if (!activity.getViewModel().facesState.getValue().faces.isEmpty()
              && !activity.getViewModel().isProcessing.getValue().booleanValue()) {
         // Every button is re-enabled first and the clicked view is disabled after, so the clicked
         // view ends up disabled even if the loop just enabled it.
         Iterator<? extends TextView> iterator = activity.modelButtons.iterator();
         while (iterator.hasNext()) {
            iterator.next().setEnabled(true);
         }
         view.setEnabled(false);
         Bundle bundle = new Bundle();
         Pair[] pairs = new Pair[1];
         Integer modelValue = model;
         pairs[0] = new Pair<>("model", modelValue);
         // The bundle holds one pair, "model" mapped to the boxed int, e.g. model 2 logs model=2.
         bundle.putAll(BundleKt.bundleOf(pairs));
         AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_ENHANCE_CLICK_MODEL", bundle, false, true, null);
         activity.getViewModel().selectModel(model);
         FacesController faceController = activity.faceController;
         // faceController is a late-initialized property. Clicking before it is set throws an
         // UninitializedPropertyAccessException here, after selectModel has already run.
         if (faceController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceController");
            throw null;
         }
         faceController.setSelectedModel(model);
      }
   }

   public EnhanceModelClickListener(EnhanceImageActivity activity, int model) {
      this.activity = activity;
      this.model = model;
   }
}
