// Stand-in name for Kotlin's Function0: a() is invoke(). It extends kotlin.jvm.functions.Function0, so
// Kotlin and library code calling invoke() reach the a() the app's classes override.
package fh;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
