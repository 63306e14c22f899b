// Stand-in name for Firebase datatransport's Logging helper (Firebase is not served): logs under one tag to android.util.Log.
package logs;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = "TRuntime." + tag;
    }

    public void d(String message) {
        // Logs every message, with no Log.isLoggable check first, unlike datatransport's Logging.
        Log.d(tag, message);
    }

    public void e(String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
