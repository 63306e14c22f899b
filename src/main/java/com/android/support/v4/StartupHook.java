/*
 * A static helper that cannot be instantiated and logs the starting activity's simple class name
 * at debug level.
 */
package com.android.support.v4;

import android.app.Activity;

import timber.log.Timber;

/**
 * Runs before the launcher activity's super.onCreate. It only records the start (there is no
 * other start-up work here).
 */
public final class StartupHook {
    private StartupHook() {
    }

    public static void run(Activity activity) {
        // Timber.tag applies only to the next log call, so it must stay directly before Timber.d.
        Timber.tag("LogService");
        Timber.d("Starting %s", activity.getClass().getSimpleName());
    }
}
