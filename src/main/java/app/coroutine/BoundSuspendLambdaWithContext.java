/*
 * Runs the same one-shot state machine as BoundSuspendLambda, but on ContinuationImpl, so the
 * continuation carries the CoroutineContext given to the constructor.
 */
package app.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class BoundSuspendLambdaWithContext
extends ContinuationImpl {
    public int schedulingState;
    public final Function2 launchBlock;
    public final Object contextBinding;

    public BoundSuspendLambdaWithContext(Continuation<Object> continuation, CoroutineContext context, Function2 function2, Object object) {
        // Code inside launchBlock that reads its coroutine context sees the context passed here.
        super(continuation, context);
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
        // State 1 means the block suspended on the first pass and this resume carries its result
        // or its failure, which throwOnFailure rethrows.
        if (n == 1) {
            this.schedulingState = 2;
            ResultKt.throwOnFailure(object);
            return object;
        }
        throw new IllegalStateException("This coroutine had already completed".toString());
    }
}
