// Stand-in name for Firebase Performance's AndroidLogger (com.google.firebase.perf.logging.AndroidLogger; Firebase is not served): logs to android.util.Log.
package diagnostics;

import android.util.Log;

public final class DiagnosticLogger {
    private static final String TAG = "FirebasePerformance";
    private static final DiagnosticLogger INSTANCE = new DiagnosticLogger();

    public static DiagnosticLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }
}
