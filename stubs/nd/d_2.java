// Stand-in name for Firebase App Check's FirebaseAppCheck (not served): b() = getInstance(),
// c(factory) = installAppCheckProviderFactory(factory), a(forceRefresh) = getAppCheckToken(forceRefresh).
package nd;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProviderFactory;

public final class d_2 {
    private static final long TOKEN_LIFETIME_MS = 60L * 60L * 1000L;
    private static d_2 instance;

    private AppCheckProviderFactory factory;
    private c_2 token;

    private d_2() {
    }

    public static synchronized d_2 b() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public synchronized void c(AppCheckProviderFactory providerFactory) {
        this.factory = providerFactory;
        this.token = null;
    }

    public synchronized Task<c_2> a(boolean forceRefresh) {
        if (factory == null) {
            return Tasks.forException(new IllegalStateException("No AppCheckProvider installed."));
        }
        if (forceRefresh || token == null || token.a() <= System.currentTimeMillis()) {
            long expire = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
            String appId = FirebaseApp.getInstance().getApplicationContext().getPackageName();
            token = new c_2(factory.mintToken(appId, expire), expire);
        }
        return Tasks.forResult(token);
    }
}
