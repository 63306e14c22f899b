// Stand-in for Firebase's com.google.firebase.FirebaseApp (not served): holds the application context, no Google services.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    /** Public like the decompiled callers read it (firebaseApp.applicationContext). */
    public final Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Always gives an app, where Firebase returns null when the resources hold no options.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            // Firebase's own provider would have initialised it at process start; do the same when a
            // host (a test with a plain Application) skipped the app's initializeApp call.
            try {
                Context current = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (current != null) {
                    return initializeApp(current);
                }
            } catch (ReflectiveOperationException ignored) {
                // fall through
            }
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Never throws, since no app is ever deleted here.
     */
    public void checkNotDeleted() {
    }
}
