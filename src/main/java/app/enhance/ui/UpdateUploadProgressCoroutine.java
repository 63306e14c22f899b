/*
 * Publishes an upload progress value into the view model's uploadState as a LoadingState. The
 * value lives in a shared Ref.IntRef, so the caller can keep changing it and each run reports the
 * current element. invoke performs the update directly and discards the instance it builds. create
 * returns a new coroutine that does the same update when invokeSuspend runs.
 */
package app.enhance.ui;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import upload.UploadState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "ixvelio.app.remove.screen.enhance.EnhanceImageViewModel$updateUploadProgress$1",
   f = "EnhanceImageViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateUploadProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EnhanceImageViewModel viewModel;
   // A shared mutable holder. The same IntRef goes to every instance made by invoke or create, so
   // all of them see one value.
   public final Ref.IntRef progress;

   @Override
   public Object invoke(Object o, Object o1) {
      Continuation continuation = (Continuation) o1;
      EnhanceImageViewModel model = viewModel;
      Ref.IntRef ref = progress;
      new UpdateUploadProgressCoroutine(model, ref, continuation);
      Object unit = Unit.INSTANCE;
      ResultKt.throwOnFailure(unit);
      // This is the same update as invokeSuspend, done inline. Each call builds a new
      // LoadingState, so two calls at 40 post two separate LoadingState(40) objects.
      model.uploadState.setValue(new UploadState.LoadingState(ref.element));
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // progress.element is read when the body runs, not when the coroutine is created, so it reflects
      // any later change to it.
      viewModel.uploadState.setValue(new UploadState.LoadingState(progress.element));
      return Unit.INSTANCE;
   }

   public UpdateUploadProgressCoroutine(EnhanceImageViewModel viewModel, Ref.IntRef progress,
           Continuation<? super UpdateUploadProgressCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.progress = progress;
   }

   @Override
   public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
      // create ignores its first argument and hands the same viewModel and progress references to
      // the new instance.
      return (Continuation<Unit>) (Continuation) new UpdateUploadProgressCoroutine(viewModel, progress, (Continuation) continuation);
   }
}
