/*
 * A suspend lambda that shows the activity's loading dialog when its captured flag is true and
 * dismisses it when the flag is false. invoke and create each build a fresh instance with the same
 * flag and activity. invoke runs the body straight away on the calling thread, because the body
 * has no suspension point.
 */
package app.anime.effects;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;

import app.base.BaseActivity;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity$toggleLoading$1", f = "EffectSelectionActivity.kt", l = {}, m = "invokeSuspend")
public final class ToggleLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The captured flag: true shows the loading dialog, false dismisses it.
    public final boolean $it;
    public final EffectSelectionActivity this$0;

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        ToggleLoadingCoroutine coroutine = new ToggleLoadingCoroutine(this.$it, this.this$0, completion);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously here and its result is dropped, so Unit is returned whatever
        // the body did.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so the dialog is not
        // touched in that case.
        ResultKt.throwOnFailure(obj);
        if (this.$it) {
            // The null argument with mask 1 leaves the helper's first parameter at its default
            // value.
            BaseActivity.showLoadingDialog$default(this.this$0, null, 1, null);
        } else {
            this.this$0.dismissLoadingDialog();
        }
        return Unit.INSTANCE;
    }

    public ToggleLoadingCoroutine(boolean z, EffectSelectionActivity effectSelectionActivity, Continuation<? super ToggleLoadingCoroutine> continuation) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, (Continuation) continuation);
        this.$it = z;
        this.this$0 = effectSelectionActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Coroutine builders use this to get a new instance bound to their continuation. The
        // captured flag and activity carry over unchanged.
        return (Continuation<Unit>) (Continuation) new ToggleLoadingCoroutine(this.$it, this.this$0, (Continuation) completion);
    }
}
