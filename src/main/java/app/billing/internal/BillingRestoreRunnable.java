/*
 * Runs BillingUtils.INSTANCE.logInAppPurchases as a shared callback, returning early when the
 * handler says to skip BillingUtils and passing any throwable to the handler instead of letting it
 * escape.
 */
package app.billing.internal;

import safety.BillingExceptionHandler;

public final class BillingRestoreRunnable implements Runnable {

    public static final BillingRestoreRunnable INSTANCE = new BillingRestoreRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        if (BillingExceptionHandler.shouldSkip(BillingUtils.class)) {
            return;
        }
        try {
            BillingUtils.INSTANCE.logInAppPurchases();
        } catch (Throwable th) {
            BillingExceptionHandler.handleError(th, BillingUtils.class);
        }
    }
}
