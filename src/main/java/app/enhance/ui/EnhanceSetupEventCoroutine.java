/*
 * Turns each EnhanceState into screen changes. Processing shows blockView and hides retry.
 * Completed hides blockView, runs the processing-done hook and may inflate the tutorial stub.
 * Failed and SaveFailed show an error, and RetryNeeded shows the retry UI. Saving and Dismissed
 * open and close the loading dialog. Saved updates the saved-image preferences and shows the
 * result. NoFacesDetected greys the model buttons and opens a popup. FacesCleared resets the
 * faces. Idle, Uploading and any unmatched value change nothing.
 */
package app.enhance.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import databinding.EnhanceImageBinding;

import app.remove.dialog.CommonDialogFragment;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;


import prefs.PrefsExtKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.enhance.FacesController;

import state.EnhanceState;

import kotlin.Unit;

import app.ui.util.FileUriHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Reacts to each EnhanceState emitted for the enhance screen. The state field holds the emitted
 * value and must be set before invokeSuspend runs.
 */
@DebugMetadata(
   c = "ixvelio.app.remove.screen.enhance.EnhanceImageActivity$setupEvent$1",
   f = "EnhanceImageActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EnhanceSetupEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Filled by invoke or create from their first argument. A value that is not an EnhanceState
   // fails the cast in invokeSuspend with ClassCastException. A null value matches no branch and
   // returns Unit.
   public Object state;
   public final EnhanceImageActivity activity;

   @Override
   public Object invoke(Object o, Object o1) {
      Continuation continuation = (Continuation) o1;
      EnhanceSetupEventCoroutine coroutine = new EnhanceSetupEventCoroutine(activity, continuation);
      coroutine.state = o;
      Object unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows only if result wraps a failure. invoke passes Unit, which never does.
      ResultKt.throwOnFailure(result);
      EnhanceState current = (EnhanceState) state;
      if (Intrinsics.areEqual(current, EnhanceState.Processing.INSTANCE)) {
         EnhanceImageBinding binding = activity.binding;
         Intrinsics.checkNotNull(binding);
         View blockView = binding.blockView;
         // 0 is View.VISIBLE and 8 is View.GONE, so processing shows blockView and hides the retry
         // button.
         blockView.setVisibility(0);
         EnhanceImageBinding binding1 = activity.binding;
         Intrinsics.checkNotNull(binding1);
         View btnRetry = binding1.btnRetry;
         btnRetry.setVisibility(8);
      } else if (Intrinsics.areEqual(current, EnhanceState.Completed.INSTANCE)) {
         EnhanceImageBinding binding = activity.binding;
         Intrinsics.checkNotNull(binding);
         View blockView = binding.blockView;
         blockView.setVisibility(8);
         // Called before the tutorial check, so it runs whether or not a tutorial follows.
         FileUriHelper.onProcessingDone(activity);
         EnhanceImageActivity enhanceActivity = activity;
         Context context = IxveLioApplication.instance;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
         }
         // Both tutorials already seen: nothing more to show.
         if (context.getSharedPreferences("snap_edit", 0).getBoolean("SHOWN_ENHANCE_SLIDER_TUTORIAL", false)) {
            Context context1 = IxveLioApplication.instance;
            if (context1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("instance");
               throw null;
            }
            if (context1.getSharedPreferences("snap_edit", 0).getBoolean("SHOWN_ENHANCE_MODELS_TUTORIAL", false)) {
               return Unit.INSTANCE;
            }
         }
         // Reached whenever either flag is still false. For example, slider seen and models not
         // seen fails the inner check and lands here.
         EnhanceImageBinding binding1 = enhanceActivity.binding;
         Intrinsics.checkNotNull(binding1);
         binding1.tutorialStub.setOnInflateListener(new EnhanceTutorialInflateListener(enhanceActivity));
         // The stub is inflated only while tutorialBinding is null. EnhanceTutorialInflateListener
         // assigns it during inflation, so a later Completed state skips the inflate.
         if (enhanceActivity.tutorialBinding == null) {
            EnhanceImageBinding binding2 = enhanceActivity.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.tutorialStub.inflate();
         }
      } else if (Intrinsics.areEqual(current, EnhanceState.Failed.INSTANCE)) {
         activity.showError();
      } else if (Intrinsics.areEqual(current, EnhanceState.RetryNeeded.INSTANCE)) {
         activity.showRetry();
      } else if (!Intrinsics.areEqual(current, EnhanceState.Idle.INSTANCE) && !Intrinsics.areEqual(current, EnhanceState.Uploading.INSTANCE)) {
         if (Intrinsics.areEqual(current, EnhanceState.Saving.INSTANCE)) {
            EnhanceImageActivity enhanceActivity = activity;
            String string = enhanceActivity.getString(R.string.popup_loading_save_image);
            // Saving opens the loading dialog with the save-image message. Dismissed and Saved
            // close it.
            enhanceActivity.showLoadingDialog(string);
         } else if (Intrinsics.areEqual(current, EnhanceState.SaveFailed.INSTANCE)) {
            activity.showError();
         } else if (Intrinsics.areEqual(current, EnhanceState.Dismissed.INSTANCE)) {
            activity.dismissLoadingDialog();
         } else if (Intrinsics.areEqual(current, EnhanceState.Saved.INSTANCE)) {
            // SAVED_IMAGE_COUNT is read and stored, and onImageSaved runs, only while isImageSaved
            // is false. The SAVED_ENHANCE_IMAGE_COUNT update below runs on every Saved state.
            if (!activity.isImageSaved) {
               IxveLioApplication application = IxveLioApplication.instance;
               if (application == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("instance");
                  throw null;
               }
               int count = PrefsExtKt.getIntPrefs(application, "snap_edit", 0, "SAVED_IMAGE_COUNT", 0, 1);
               IxveLioApplication application1 = IxveLioApplication.instance;
               if (application1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("instance");
                  throw null;
               }
               PrefsExtKt.putIntPrefs(application1, "snap_edit", 0, "SAVED_IMAGE_COUNT", count);
               activity.onImageSaved();
            }
            IxveLioApplication application = IxveLioApplication.instance;
            if (application == null) {
               Intrinsics.throwUninitializedPropertyAccessException("instance");
               throw null;
            }
            int count = PrefsExtKt.getIntPrefs(application, "snap_edit", 0, "SAVED_ENHANCE_IMAGE_COUNT", 0, 1);
            IxveLioApplication application1 = IxveLioApplication.instance;
            if (application1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("instance");
               throw null;
            }
            PrefsExtKt.putIntPrefs(application1, "snap_edit", 0, "SAVED_ENHANCE_IMAGE_COUNT", count);
            // The loading dialog closes before the result is shown with the view model's resultUri
            // and two empty strings.
            activity.dismissLoadingDialog();
            EnhanceImageActivity enhanceActivity = activity;
            enhanceActivity.showSaveResult(enhanceActivity.getViewModel().resultUri, "", "");
         } else if (Intrinsics.areEqual(current, EnhanceState.NoFacesDetected.INSTANCE)) {
            EnhanceImageActivity enhanceActivity = activity;
            for (TextView button : enhanceActivity.modelButtons) {
               // Only the text colour changes to ink400; the buttons' enabled state is left as it
               // is.
               button.setTextColor(androidx.core.content.ContextCompat.getColor(enhanceActivity, R.color.ink400));
            }
            String message = activity.getString(R.string.popup_no_detected_faces_body);
            EnhanceFacesOkDialogListener okAction = new EnhanceFacesOkDialogListener(activity);
            // The popup has an empty title, the no-faces message, no primary action and the OK
            // action in the secondary slot.
            CommonDialogFragment dialog = new CommonDialogFragment();
            dialog.title = "";
            dialog.message = message;
            dialog.title = "";
            dialog.primaryAction = null;
            dialog.secondaryAction = okAction;
            // Not cancelable, so back presses and outside taps do not close it. 17 is
            // Gravity.CENTER.
            dialog.setCancelable(false);
            dialog.iconRes = null;
            dialog.gravity = 17;
            dialog.onDismissCallback = null;
            dialog.show(activity.getSupportFragmentManager(), null);
         } else if (Intrinsics.areEqual(current, EnhanceState.FacesCleared.INSTANCE)) {
            FacesController faceController = activity.faceController;
            if (faceController == null) {
               Intrinsics.throwUninitializedPropertyAccessException("faceController");
               throw null;
            }
            // The controller is cleared before the view model resets its faces.
            faceController.clear();
            activity.getViewModel().resetFaces();
         }
      }
      return Unit.INSTANCE;
   }

   public EnhanceSetupEventCoroutine(EnhanceImageActivity activity, Continuation<? super EnhanceSetupEventCoroutine> continuation) {
      // The arity of 2 passed to SuspendLambda matches invoke's pair of arguments, the state and
      // the continuation.
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
      // Each create call yields a separate instance holding its own state, so instances never
      // share an emission.
      EnhanceSetupEventCoroutine coroutine = new EnhanceSetupEventCoroutine(activity, (Continuation) continuation);
      coroutine.state = o;
      return (Continuation<Unit>) (Continuation) coroutine;
   }
}
