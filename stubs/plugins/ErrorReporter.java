// Stand-in name for RxJava's io.reactivex.plugins.RxJavaPlugins.onError: logs the error (Timber)
// instead of crashing the thread as RxJava does with no handler set.
package plugins;

import timber.log.Timber;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Timber.e(error, "Undeliverable stream error");
    }
}
