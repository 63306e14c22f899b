// Stand-in name for Firebase's FirebaseApp: b() = getInstance(), a() = checkNotDeleted(), field a = the
// application context. Hands on to com.google.firebase.FirebaseApp.
package gd;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class d_2 {
    public final Context a;

    private d_2(Context context) {
        this.a = context;
    }

    public static d_2 b() {
        // A new wrapper each call; FirebaseApp.getInstance returns the one default app.
        return new d_2(FirebaseApp.getInstance().getApplicationContext());
    }

    public void a() {
        FirebaseApp.getInstance().checkNotDeleted();
    }

    /** The app's component container (d.a(type) = get): no Firebase component is registered in this build, so null. */
    public final Components d = new Components();

    public static final class Components {
        public Object a(Class<?> type) {
            return null;
        }
    }
}
