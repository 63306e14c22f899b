/*
 * A coroutine state machine driven by label. invoke builds a fresh instance through create and
 * runs invokeSuspend, which collects launcher.flow with itself as the continuation. Each emitted
 * value goes straight to launcher.block, so the flow waits for the block before sending its next
 * value. When collect suspends, COROUTINE_SUSPENDED goes back to the caller. The later resume
 * re-enters at label 1, where a failed or cancelled collection is rethrown.
 */
package app.ui.util;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspend lambda the launcher starts on ON_START: collects the launcher's flow and hands each value
 * to its block. The collection ends when the job is cancelled on ON_STOP.
 */
@DebugMetadata(c = "app.ui.util.LifecycleScopedLauncher$observer$1$1", f = "LifecycleScopedLauncher.kt", l = {}, m = "invokeSuspend")
public final class FlowCollectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleScopedLauncher launcher;
    // 0 before collecting and 1 once collection has started; any other value throws.
    public int label;

    public FlowCollectAction(LifecycleScopedLauncher launcher, Continuation<? super FlowCollectAction> continuation) {
        super(2, (Continuation) continuation);
        this.launcher = launcher;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance with label 0, sharing only the launcher.
        return (Continuation) new FlowCollectAction(this.launcher, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // scope is ignored; nothing is read from it.
        return ((FlowCollectAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before collect, so a resume after suspension lands in case 1 rather than
                // starting a second collect.
                this.label = 1;
                final Function2 block = this.launcher.block;
                Object collected = this.launcher.flow.collect(new FlowCollector<Object>() {
                    @Override
                    public Object emit(Object value, Continuation<? super Unit> continuation) {
                        return block.invoke(value, continuation);
                    }
                }, this);
                // collect finished without suspending, so the lambda completes at once.
                if (collected == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
