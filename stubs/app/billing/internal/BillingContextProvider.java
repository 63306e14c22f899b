// Stand-in name for the Facebook SDK's FacebookSdk.getApplicationContext(): the app's context (the Application
// Koin was started with).
package app.billing.internal;

import android.content.Context;

import org.koin.core.context.GlobalContext;

public final class BillingContextProvider {
    private BillingContextProvider() {
    }

    public static Context getContext() {
        // Throws if Koin has not been started or holds no Context, whereas
        // FacebookSdk.getApplicationContext throws while the SDK is not initialized.
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
