// Stand-in name for AndroidX androidx.core.os.BundleKt.bundleOf under this package name: hands on to
// utils.BundleUtils (pairs are ug.g_2 / tuples.StatePair).
package bundles;

import android.os.Bundle;

public final class BundleUtils {
    private BundleUtils() {
    }

    @SafeVarargs
    public static Bundle bundleOf(ug.g_2<String, ?>... pairs) {
        return utils.BundleUtils.bundleOf(pairs);
    }
}
