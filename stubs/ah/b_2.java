// Stand-in name for Kotlin's PlatformImplementationsKt: a = IMPLEMENTATIONS, whose b() = defaultPlatformRandom().
// jh.RandomSource is the project's copy of kotlin.random.Random, so b() gives the project's copy of the platform
// random that Kotlin falls back to (jh.ThreadLocalRandomProvider = FallbackThreadLocalRandom).
package ah;

import jh.RandomSource;
import jh.ThreadLocalRandomProvider;

public final class b_2 {
    public static final Implementations a = new Implementations();

    private b_2() {
    }

    public static final class Implementations {
        public RandomSource b() {
            return new ThreadLocalRandomProvider();
        }
    }
}
