// Stand-in for RxJava 2's io.reactivex.plugins.RxJavaPlugins.onError: logs the error (Timber) instead of
// handing it to the thread's uncaught-exception handler as RxJava does with no error handler set.
package io.reactivex.plugins;

import timber.log.Timber;

public final class RxJavaPlugins {
    private RxJavaPlugins() {
    }

    public static void onError(Throwable error) {
        Timber.e(error, "Undeliverable stream error");
    }
}
