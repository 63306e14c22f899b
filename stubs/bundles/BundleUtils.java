// Stand-in name for AndroidX androidx.core.os.BundleKt.bundleOf under this package name: hands on to
// utils.BundleUtils (pairs are kotlin.Pair).
package bundles;

import android.os.Bundle;

import kotlin.Pair;

public final class BundleUtils {
    private BundleUtils() {
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return utils.BundleUtils.bundleOf(pairs);
    }
}
