// Stand-in name for the ThreadLocal inside Kotlin's FallbackThreadLocalRandom: each thread gets its own java.util.Random.
package jh;

import java.util.Random;

public final class b_2$a extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
