// Stand-in name for Firebase's FirebaseApp: getInstance(), checkNotDeleted() = checkNotDeleted(), field
// applicationContext. Hands on to com.google.firebase.FirebaseApp.
package firebase;

import android.content.Context;

public final class FirebaseApp {
    public final Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context;
    }

    public static FirebaseApp getInstance() {
        return new FirebaseApp(com.google.firebase.FirebaseApp.getInstance().getApplicationContext());
    }

    public void checkNotDeleted() {
        com.google.firebase.FirebaseApp.getInstance().checkNotDeleted();
    }
}
