package app.enhance.ui;

import fh.p_2;

import gh.t_2;

import ug.l_2;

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
   public final t_2 progress;

   @Override
   public Object q(Object o, Object o1) {
      d_2 continuation = (d_2) o1;
      EnhanceImageViewModel model = viewModel;
      t_2 ref = progress;
      new UpdateUploadProgressCoroutine(model, ref, continuation);
      Object unit = l_2.a;
      k7.k_2.B(unit);
      model.uploadState.m(new UploadState.LoadingState(ref.D));
      return unit;
   }

   @Override
   public final Object v(Object result) {
      k7.k_2.B(result);
      // progress.D is read when the body runs, not when the coroutine is created, so it reflects
      // any later change to it.
      viewModel.uploadState.m(new UploadState.LoadingState(progress.D));
      return l_2.a;
   }

   public UpdateUploadProgressCoroutine(EnhanceImageViewModel viewModel, t_2 progress,
           d_2<? super UpdateUploadProgressCoroutine> continuation) {
      super(2, (d_2) continuation);
      this.viewModel = viewModel;
      this.progress = progress;
   }

   @Override
   public final d_2<l_2> t(Object o, d_2<?> continuation) {
      return (d_2<l_2>) (d_2) new UpdateUploadProgressCoroutine(viewModel, progress, (d_2) continuation);
   }
}
