/*
 * Saves the current result's anime image to the gallery and records the outcome in the view
 * model's state. It reads the current result from uiState when it runs, decodes the bitmap from
 * the local path and saves it under the app name. It then stores the returned Uri in a copy of the
 * result and hands that to updateState. Nothing happens when there is no current result or its
 * image path is empty.
 */
package quarovik;

import android.graphics.Bitmap;

import app.base.BaseViewModel;
import app.billing.ImageFileManager;

import display.AnimeResultDisplay.LoadingState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import model.SavedImageResult;

@DebugMetadata(
   c = "ixvelio.app.remove.screen.anime.result.QuaroVikViewModel$saveImageToGallery$1",
   f = "QuaroVikViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveImageToGalleryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QuaroVikViewModel viewModel;

   public SaveImageToGalleryContinuation(QuaroVikViewModel viewModel, Continuation<? super SaveImageToGalleryContinuation> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // create and invoke both build a fresh instance bound to the same view model, so each launch
      // runs its own body.
      return (Continuation<Unit>) (Continuation) new SaveImageToGalleryContinuation(this.viewModel, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return (new SaveImageToGalleryContinuation(this.viewModel, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any work starts.
      ResultKt.throwOnFailure(result);
      AnimeMediaResult current = this.viewModel.uiState.getValue().currentResult;
      if (current == null) {
         return Unit.INSTANCE;
      } else if (current.animeImagePath.length() == 0) {
         return Unit.INSTANCE;
      } else {
         // bitmapHandler here and imageFileManager below are the same field read through the view
         // model.
         Bitmap bitmap = this.viewModel.bitmapHandler.decodeBitmap(current.animeImagePath);
         BaseViewModel baseViewModel = this.viewModel;
         ImageFileManager imageFileManager = baseViewModel.bitmapHandler;
         String appName = baseViewModel.context.getString(com.karumi.dexter.R.string.app_name);
         Intrinsics.checkNotNullExpressionValue(appName, "context.getString(R.string.app_name)");
         // saveToGallery may return null, in which case the stored gallery Uri becomes null and no
         // saved message is raised.
         SavedImageResult savedImage = imageFileManager.saveToGallery(bitmap, appName);
         // Mask 61 keeps every field of current except the gallery Uri, so only the saved Uri
         // changes. The boolean after the null string is true only when a save result came back.
         QuaroVikViewModel.updateState(this.viewModel, AnimeMediaResult.copy$default(current, null, savedImage != null ? savedImage.uri : null, null, null, null, null, 61), (String)null, savedImage != null, false, (LoadingState)null, false, 58);
         return Unit.INSTANCE;
      }
   }
}
