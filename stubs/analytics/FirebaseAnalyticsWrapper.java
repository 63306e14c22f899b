// Stand-in name for Firebase Analytics ktx's AnalyticsKt as the settings screen names it: analytics/lock are
// the cached instance and its lock, getAnalytics(Firebase) is Firebase.analytics.
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsWrapper {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    private FirebaseAnalyticsWrapper() {
    }

    public static FirebaseAnalytics getAnalytics(Object target) {
        if (analytics == null) {
            synchronized (lock) {
                if (analytics == null) {
                    analytics = AnalyticsHolder.getAnalytics(target);
                }
            }
        }
        return analytics;
    }
}
