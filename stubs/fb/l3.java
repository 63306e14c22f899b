// Stand-in name for AndroidX core-ktx's BundleKt: e = bundleOf(pairs).
package fb;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class l3 {
    /** App Check provider factory installed by the Application (FirebaseAppCheck stand-in nd.d_2.c). Added by "app". */
    public static final com.google.firebase.appcheck.AppCheckProviderFactory F =
            com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory.getInstance();

    private l3() {
    }

    /** bundleOf(pairs), for kotlin.Pair arguments. */
    @SafeVarargs
    public static Bundle e(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
