// Stand-in name for Kotlin's kotlin.LazyKt: lazy(mode, initializer), mode as the ordinal of
// LazyThreadSafetyMode (0 SYNCHRONIZED, 1 PUBLICATION, 2 NONE).
package ktx;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode], initializer);
    }
}
