// Stand-in for Firebase Performance's com.google.firebase.perf.logging.AndroidLogger (Firebase is not served): logs
// to android.util.Log.
package com.google.firebase.perf.logging;

import android.util.Log;

public final class AndroidLogger {
    private static final String TAG = "FirebasePerformance";
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Both methods always log, where Firebase's logger stays silent unless logcat output is
     * enabled.
     */
    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }
}
