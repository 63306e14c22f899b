// Stand-in name for Firebase's FirebaseApp (getInstance, checkNotDeleted, applicationContext): hands on
// to the com.google.firebase.FirebaseApp stand-in in stubs/.
package core;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class AppInstance {
    private final FirebaseApp app;
    public final Context applicationContext;
    /** The same context under the name other callers read. */
    public final Context context;

    private AppInstance(FirebaseApp app) {
        this.app = app;
        this.applicationContext = app.applicationContext;
        this.context = app.applicationContext;
    }

    public static AppInstance getInstance() {
        return new AppInstance(FirebaseApp.getInstance());
    }

    public void checkNotDeleted() {
        app.checkNotDeleted();
    }

    /** Same check under the name other callers use. */
    public void ensureAlive() {
        app.checkNotDeleted();
    }

    /** Same check under the name the Kotlin callers use. */
    public void checkValid() {
        app.checkNotDeleted();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
