package jh;

import fa.p0_2;

import java.util.Random;

/**
 * Returns the Random held by implStorage; a stored value that is not a Random fails the cast.
 */
public final class ThreadLocalRandomProvider extends a_2 {
    public final b_2$a implStorage = new b_2$a();

    @Override
    public Random b() {
        Random random = (Random) implStorage.get();
        p0_2.e(random, "implStorage.get()");
        return random;
    }
}
