// Stand-in name for Firebase Analytics ktx's AnalyticsKt: a = the cached FirebaseAnalytics, b = its lock,
// a(Firebase) = Firebase.analytics.
package md;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }

    public static FirebaseAnalytics a(Firebase firebase) {
        return AnalyticsHolder.getAnalytics(firebase);
    }
}
