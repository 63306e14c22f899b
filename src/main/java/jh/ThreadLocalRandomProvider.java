/*
 * Returns the Random held by implStorage, checking that get() did not yield null.
 */
package jh;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends a_2 {
    public final b_2$a implStorage = new b_2$a();

    @Override
    public Random b() {
        Random random = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
