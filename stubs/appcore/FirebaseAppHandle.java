// Stand-in name for Firebase's FirebaseApp: getInstance(), ensureReady() = checkNotDeleted(), field
// applicationContext. Hands on to com.google.firebase.FirebaseApp.
package appcore;

import android.content.Context;

public final class FirebaseAppHandle {
    public final Context applicationContext;

    private FirebaseAppHandle(Context context) {
        this.applicationContext = context;
    }

    public static FirebaseAppHandle getInstance() {
        return new FirebaseAppHandle(com.google.firebase.FirebaseApp.getInstance().getApplicationContext());
    }

    public void ensureReady() {
        com.google.firebase.FirebaseApp.getInstance().checkNotDeleted();
    }
}
