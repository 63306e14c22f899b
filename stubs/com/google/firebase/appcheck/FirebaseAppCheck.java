// Stand-in for Firebase App Check's com.google.firebase.appcheck.FirebaseAppCheck (not served): getInstance(),
// installAppCheckProviderFactory(factory), getAppCheckToken(forceRefresh).
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public final class FirebaseAppCheck {
    /**
     * Every token lasts an hour here, where Firebase uses the lifetime the App Check server sets.
     */
    private static final long TOKEN_LIFETIME_MS = 60L * 60L * 1000L;
    private static FirebaseAppCheck instance;

    private AppCheckProviderFactory factory;
    private AppCheckToken token;

    private FirebaseAppCheck() {
    }

    /**
     * Does not need FirebaseApp, where Firebase's getInstance fails when no default app is
     * initialized.
     */
    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory providerFactory) {
        this.factory = providerFactory;
        this.token = null;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (factory == null) {
            return Tasks.forException(new IllegalStateException("No AppCheckProvider installed."));
        }
        if (forceRefresh || token == null || token.getExpireTimeMillis() <= System.currentTimeMillis()) {
            long expire = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
            String appId = FirebaseApp.getInstance().getApplicationContext().getPackageName();
            token = new AppCheckToken(factory.mintToken(appId, expire), expire);
        }
        return Tasks.forResult(token);
    }
}
