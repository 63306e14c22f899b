// Stand-in name for Kotlin's kotlin.coroutines.intrinsics.IntrinsicsKt: d = intercepted.
package d0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class d_2 {
    private d_2() {
    }

    public static <T> Continuation<T> d(Continuation<? super T> continuation) {
        return (Continuation<T>) IntrinsicsKt.intercepted((Continuation<T>) continuation);
    }
}
