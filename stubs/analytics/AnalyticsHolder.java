// Stand-in name for Firebase Analytics ktx's AnalyticsKt: the cached FirebaseAnalytics (analytics, also
// named instance) with its lock (lock, LOCK), and the Firebase.analytics getter under the names callers use.
package analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHolder {
    public static volatile FirebaseAnalytics analytics;
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();
    public static final Object LOCK = lock;

    protected AnalyticsHolder() {
    }

    /** Firebase.analytics: the target is the ktx Firebase object (any of the AnalyticsTarget names). */
    public static FirebaseAnalytics getAnalytics(Object target) {
        if (analytics == null) {
            synchronized (lock) {
                if (analytics == null) {
                    analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                }
            }
        }
        return analytics;
    }

    public static FirebaseAnalytics get(Object target) {
        return getAnalytics(target);
    }

    public static FirebaseAnalytics forTarget(Object target) {
        return getAnalytics(target);
    }

    public static FirebaseAnalytics analytics(Object target) {
        return getAnalytics(target);
    }
}
