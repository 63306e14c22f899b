// Stand-in name for Firebase's FirebaseApp: getInstance(), checkNotDeleted() = checkNotDeleted(), field
// applicationContext. Hands on to com.google.firebase.FirebaseApp.
package platform;

import android.content.Context;

public final class PlatformApp {
    public final Context applicationContext;

    private PlatformApp(Context context) {
        this.applicationContext = context;
    }

    public static PlatformApp getInstance() {
        return new PlatformApp(com.google.firebase.FirebaseApp.getInstance().getApplicationContext());
    }

    public void checkNotDeleted() {
        com.google.firebase.FirebaseApp.getInstance().checkNotDeleted();
    }
}
