// Stand-in name for Kotlin's AbstractPlatformRandom (b = getImpl): a jh.RandomSource whose draws come from the
// java.util.Random that b() gives.
package jh;

import java.util.Random;

public abstract class a_2 extends RandomSource {
    public abstract Random b();

    @Override
    public int nextInt() {
        return b().nextInt();
    }
}
