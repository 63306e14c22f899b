/*
 * Handles the binding of a billing service. On connect it turns the binder into a service object
 * by invoking the static asInterface method of the IInAppBillingService stub class through
 * AppConfig.callMethod, then publishes the result in BillingConnectionHolder.service.
 */
package app.billing.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import fa.p0_2;

import app.billing.internal.BillingContextProvider;

import safety.BillingExceptionHandler;

public final class BillingServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        p0_2.f(name, "name");
        p0_2.f(service, "service");
        BillingConnectionHolder connectionHolder = BillingConnectionHolder.INSTANCE;
        AppConfig appConfig = AppConfig.INSTANCE;
        Context context = BillingContextProvider.getContext();
        Object billingService = null;
        if (!BillingExceptionHandler.shouldSkip(AppConfig.class)) {
            try {
                billingService = appConfig.callMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, new Object[]{service});
            } catch (Throwable th) {
                BillingExceptionHandler.handleError(th, AppConfig.class);
            }
        }
        // This is assigned even when the lookup was skipped or threw, so either case replaces any
        // earlier service with null.
        BillingConnectionHolder.service = billingService;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        p0_2.f(name, "name");
    }
}
