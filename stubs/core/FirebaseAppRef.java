// Stand-in name for Firebase's FirebaseApp (getInstance, checkNotDeleted, applicationContext): hands on
// to the com.google.firebase.FirebaseApp stand-in in stubs/.
package core;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppRef {
    private final FirebaseApp app;
    public final Context applicationContext;
    /** The same context under the name other callers read. */
    public final Context context;

    private FirebaseAppRef(FirebaseApp app) {
        this.app = app;
        this.applicationContext = app.applicationContext;
        this.context = app.applicationContext;
    }

    public static FirebaseAppRef getInstance() {
        return new FirebaseAppRef(FirebaseApp.getInstance());
    }

    public void checkNotDeleted() {
        app.checkNotDeleted();
    }

    /** Same check under the name other callers use. */
    public void ensureAlive() {
        app.checkNotDeleted();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
