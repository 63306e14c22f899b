// Stand-in name for Firebase Analytics ktx's AnalyticsKt: the cached FirebaseAnalytics (analytics, also
// named instance) with its lock (lock, LOCK), and the Firebase.analytics getter under the names callers use.
package tracking;

/** The same holder under this package's name: see analytics.AnalyticsHolder. */
public final class AnalyticsHolder extends analytics.AnalyticsHolder {
    private AnalyticsHolder() {
    }
}
