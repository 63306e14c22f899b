// Stand-in name for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda: v(result) is invokeSuspend,
// t(value, completion) is create. Both hand on to the real SuspendLambda, so kotlinx.coroutines starts
// and resumes these lambdas like compiled Kotlin ones.
package zg;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import xg.d_2;

public abstract class h_2 extends SuspendLambda implements d_2<Object> {

    @SuppressWarnings("unchecked")
    public h_2(int arity, d_2 completion) {
        super(arity, completion);
    }

    /** invokeSuspend */
    public abstract Object v(Object result);

    /** create(value, completion); null when a lambda does not override it (see create below). */
    public d_2 t(Object value, d_2<?> completion) {
        return null;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return v(result);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        d_2 created = t(value, d_2.a(completion));
        return created != null ? created : (Continuation) new InvokeOnStart(this, value, completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        d_2 created = t(null, d_2.a(completion));
        return created != null ? created : (Continuation) new InvokeOnStart(this, null, completion);
    }

    /**
     * For a lambda without its own t: starting it calls its invoke (c or q), as Kotlin does for a
     * suspend function that is not a compiled lambda (createCoroutineFromSuspendFunction).
     */
    private static final class InvokeOnStart extends ContinuationImpl implements d_2<Object> {
        private final h_2 lambda;
        private final Object value;
        private int label;

        @SuppressWarnings("unchecked")
        InvokeOnStart(h_2 lambda, Object value, Continuation<?> completion) {
            super((Continuation<Object>) completion);
            this.lambda = lambda;
            this.value = value;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            if (label == 0) {
                label = 1;
                ResultKt.throwOnFailure(result);
                if (lambda.getArity() == 1) {
                    return ((Function1<Object, Object>) (Object) lambda).invoke(this);
                }
                return ((Function2<Object, Object, Object>) (Object) lambda).invoke(value, this);
            }
            if (label == 1) {
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            }
            throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
