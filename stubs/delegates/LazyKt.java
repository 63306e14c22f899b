// Stand-in name for Kotlin's kotlin.LazyKt: lazy(mode, initializer) with the thread-safety mode as
// an int code (1 = SYNCHRONIZED, 2 = PUBLICATION, 3 = NONE).
package delegates;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        LazyThreadSafetyMode threadSafety = mode == 2 ? LazyThreadSafetyMode.PUBLICATION
                : mode == 3 ? LazyThreadSafetyMode.NONE : LazyThreadSafetyMode.SYNCHRONIZED;
        return kotlin.LazyKt.lazy(threadSafety, initializer);
    }
}
