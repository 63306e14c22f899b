package app.enhance.ui;

import fh.p_2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import upload.UploadState;

import xg.d_2;

import zg.e_2;
import zg.h_2;

/**
 * Publishes upload progress as a LoadingState on the view model's upload state.
 */
@e_2(
   c = "ixvelio.app.remove.screen.enhance.EnhanceImageViewModel$updateUploadProgress$1",
   f = "EnhanceImageViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateUploadProgressCoroutine extends h_2 implements p_2<Object, Object, Object> {
   public final EnhanceImageViewModel viewModel;
   public final Ref.IntRef progress;

   @Override
   public Object q(Object o, Object o1) {
      d_2 continuation = (d_2) o1;
      EnhanceImageViewModel model = viewModel;
      Ref.IntRef ref = progress;
      new UpdateUploadProgressCoroutine(model, ref, continuation);
      Object unit = Unit.INSTANCE;
      ResultKt.throwOnFailure(unit);
      model.uploadState.m(new UploadState.LoadingState(ref.element));
      return unit;
   }

   @Override
   public final Object v(Object result) {
      ResultKt.throwOnFailure(result);
      // progress.element is read when the body runs, not when the coroutine is created, so it reflects
      // any later change to it.
      viewModel.uploadState.m(new UploadState.LoadingState(progress.element));
      return Unit.INSTANCE;
   }

   public UpdateUploadProgressCoroutine(EnhanceImageViewModel viewModel, Ref.IntRef progress,
           d_2<? super UpdateUploadProgressCoroutine> continuation) {
      super(2, (d_2) continuation);
      this.viewModel = viewModel;
      this.progress = progress;
   }

   @Override
   public final d_2<Unit> t(Object o, d_2<?> continuation) {
      return (d_2<Unit>) (d_2) new UpdateUploadProgressCoroutine(viewModel, progress, (d_2) continuation);
   }
}
