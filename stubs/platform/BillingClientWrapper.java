// Stand-in name for OkHttp's Platform (okhttp3.internal.platform.Platform; misnamed): companion = Companion,
// instance = Platform.get(), log$default = log with Kotlin's default arguments (level INFO, no throwable).
package platform;

import okhttp3.internal.platform.Platform;

public final class BillingClientWrapper {
    public static final Companion companion = new Companion();
    public static final Platform instance = Platform.Companion.get();

    private BillingClientWrapper() {
    }

    /** Bit 2 of mask leaves level at INFO, bit 4 leaves the throwable null. */
    public static void log$default(Platform platform, String message, int level, Throwable t, int mask, Object marker) {
        platform.log(message, (mask & 2) != 0 ? Platform.INFO : level, (mask & 4) != 0 ? null : t);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
