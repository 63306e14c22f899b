// Stand-in name for the Facebook SDK's InAppPurchaseLoggerManager: Facebook app events aren't part of this
// build, so automatic purchase logging is off and logging a purchase only writes it to the log.
package app.billing.internal;

import java.util.Map;

import timber.log.Timber;

public final class PurchaseEventLogger {
    public static final PurchaseEventLogger INSTANCE = new PurchaseEventLogger();

    private PurchaseEventLogger() {
    }

    public static boolean isLoggingEnabled() {
        return false;
    }

    public static void logPurchases(Map<String, ?> purchases, Map<String, ?> skuDetails) {
        for (String purchase : purchases.keySet()) {
            Timber.d("In-app purchase %s (details %s)", purchase, skuDetails.get(purchase));
        }
    }
}
