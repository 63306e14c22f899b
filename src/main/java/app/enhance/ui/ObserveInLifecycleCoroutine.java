/*
 * Suspend lambda of arity two with an empty body. invoke and create each construct a fresh
 * instance, and invoke returns Unit without ever running invokeSuspend.
 */
package app.enhance.ui;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body for observing in a lifecycle. It does no work beyond passing the result through
 * ResultKt.throwOnFailure and returning unit.
 */
@DebugMetadata(
   c = "ixvelio.app.remove.util.CommonKt$observeInLifecycle$1",
   f = "Common.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ObserveInLifecycleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   @Override
   public Object invoke(Object o, Object o1) {
      Continuation continuation = (Continuation) o1;
      // The new instance is discarded, so invoke has no effect beyond returning Unit.
      new ObserveInLifecycleCoroutine(continuation);
      Object unit = Unit.INSTANCE;
      // throwOnFailure on Unit never throws; it only repeats invokeSuspend's check inline.
      ResultKt.throwOnFailure(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   public ObserveInLifecycleCoroutine(Continuation continuation) {
      super(2, continuation);
   }

   @Override
   public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
      // create ignores its first argument, since the body reads no captured value.
      return (Continuation<Unit>) (Continuation) new ObserveInLifecycleCoroutine(continuation);
   }
}
