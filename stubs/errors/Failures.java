// Stand-in name for Kotlin's kotlin.ResultKt (createFailure).
package errors;

import kotlin.ResultKt;

public final class Failures {
    private Failures() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
