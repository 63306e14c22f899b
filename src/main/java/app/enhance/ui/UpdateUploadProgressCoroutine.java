package app.enhance.ui;

import kotlin.jvm.functions.Function2;

import gh.t_2;

import ug.l_2;

import upload.UploadState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Publishes upload progress as a LoadingState on the view model's upload state.
 */
@DebugMetadata(
   c = "ixvelio.app.remove.screen.enhance.EnhanceImageViewModel$updateUploadProgress$1",
   f = "EnhanceImageViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateUploadProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EnhanceImageViewModel viewModel;
   public final t_2 progress;

   @Override
   public Object invoke(Object o, Object o1) {
      Continuation continuation = (Continuation) o1;
      EnhanceImageViewModel model = viewModel;
      t_2 ref = progress;
      new UpdateUploadProgressCoroutine(model, ref, continuation);
      Object unit = l_2.a;
      k7.k_2.B(unit);
      model.uploadState.m(new UploadState.LoadingState(ref.D));
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      k7.k_2.B(result);
      // progress.D is read when the body runs, not when the coroutine is created, so it reflects
      // any later change to it.
      viewModel.uploadState.m(new UploadState.LoadingState(progress.D));
      return l_2.a;
   }

   public UpdateUploadProgressCoroutine(EnhanceImageViewModel viewModel, t_2 progress,
           Continuation<? super UpdateUploadProgressCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.progress = progress;
   }

   @Override
   public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new UpdateUploadProgressCoroutine(viewModel, progress, (Continuation) continuation);
   }
}
