// Stand-in name for AndroidX androidx.core.os.BundleKt.bundleOf: takes kotlin.Pair or the pair
// stand-in (ug.g_2, which lang.StatePair extends) and hands on to bundleOf, each ug.g_2 as a
// kotlin.Pair.
package util;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class BundleUtils {
    private BundleUtils() {
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    @SafeVarargs
    public static Bundle bundleOf(ug.g_2<String, ?>... pairs) {
        Pair<String, ?>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return BundleKt.bundleOf(real);
    }
}
