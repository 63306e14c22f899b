package app.enhance.ui;

import fh.p_2;

import kotlin.ResultKt;
import kotlin.Unit;

import xg.d_2;

import zg.e_2;
import zg.h_2;

/**
 * Coroutine body for observing in a lifecycle. It does no work beyond passing the result through
 * ResultKt.throwOnFailure and returning unit.
 */
@e_2(
   c = "ixvelio.app.remove.util.CommonKt$observeInLifecycle$1",
   f = "Common.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ObserveInLifecycleCoroutine extends h_2 implements p_2<Object, Object, Object> {
   @Override
   public Object q(Object o, Object o1) {
      d_2 continuation = (d_2) o1;
      new ObserveInLifecycleCoroutine(continuation);
      Object unit = Unit.INSTANCE;
      ResultKt.throwOnFailure(unit);
      return unit;
   }

   @Override
   public final Object v(Object result) {
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   public ObserveInLifecycleCoroutine(d_2 continuation) {
      super(2, continuation);
   }

   // Each start builds a fresh instance bound to the given continuation. The argument o is
   // ignored.
   @Override
   public final d_2<Unit> t(Object o, d_2<?> continuation) {
      return (d_2<Unit>) (d_2) new ObserveInLifecycleCoroutine(continuation);
   }
}
