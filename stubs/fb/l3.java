// Stand-in name for AndroidX core-ktx's BundleKt: e = bundleOf(pairs), each ug.g_2 handed on as a kotlin.Pair.
package fb;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class l3 {
    /** App Check provider factory installed by the Application (FirebaseAppCheck.installAppCheckProviderFactory). Added by "app". */
    public static final com.google.firebase.appcheck.AppCheckProviderFactory F =
            com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory.getInstance();

    private l3() {
    }

    public static Bundle e(ug.g_2... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return BundleKt.bundleOf(real);
    }

    /** The same with real kotlin.Pair arguments (TierClickListener). Added by "dispatch". */
    @SafeVarargs
    public static Bundle e(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
