/*
 * Runs a two-argument suspend block once as a restricted continuation. The first resume calls
 * launchBlock with contextBinding, passing this object as the block's continuation. A second
 * resume hands back the block's final result, and any later resume throws IllegalStateException.
 */
package app.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class BoundSuspendLambda
extends RestrictedContinuationImpl {
    /**
     * The value is 0 before the first resume, 1 after the block has been started, and 2 once its
     * result has been returned.
     */
    public int schedulingState;
    public final Function2 launchBlock;
    public final Object contextBinding;

    public BoundSuspendLambda(Continuation<Object> continuation, Function2 function2, Object object) {
        super(continuation);
        this.launchBlock = function2;
        this.contextBinding = object;
    }

    @Override
    public Object invokeSuspend(Object object) {
        int n = this.schedulingState;
        if (n == 0) {
            this.schedulingState = 1;
            ResultKt.throwOnFailure(object);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.launchBlock, 2);
            object = this.launchBlock.invoke(this.contextBinding, this);
            return object;
        }
        if (n == 1) {
            this.schedulingState = 2;
            ResultKt.throwOnFailure(object);
            return object;
        }
        throw new IllegalStateException("This coroutine had already completed".toString());
    }
}
