// Stand-in name for AndroidX androidx.core.os.BundleKt.bundleOf, taking the pair stand-in
// (ug.g_2, which lang.StatePair extends).
package utils;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class BundleUtils {
    private BundleUtils() {
    }

    @SafeVarargs
    public static Bundle bundleOf(ug.g_2<String, ?>... pairs) {
        @SuppressWarnings("unchecked")
        Pair<String, Object>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair<>(pairs[i].D, pairs[i].E);
        }
        return BundleKt.bundleOf(real);
    }
}
