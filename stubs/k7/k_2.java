// Stand-in name for Kotlin's kotlin.ResultKt: B = throwOnFailure, q = createFailure.
package k7;

import kotlin.ResultKt;

public final class k_2 {
    private k_2() {
    }

    /** Throws the exception a failed Result value carries; does nothing for a success value. */
    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Wraps an exception as a failed Result value (the boxed form resumeWith takes). */
    public static Object q(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
