// Stand-in name for the Facebook SDK's InAppPurchaseBillingClientWrapper (clientState = its shared state). The
// Facebook SDK isn't part of this build, so in-app purchase logging stays disabled and a restore finds no purchases.
package app.billing.internal;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingClientWrapper {
    public static final BillingClientState clientState = new BillingClientState();
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static BillingClientWrapper instance;

    private BillingClientWrapper() {
    }

    public static AtomicBoolean isInitialized() {
        return initialized;
    }

    public static synchronized BillingClientWrapper getInstance() {
        return instance;
    }

    public void addPurchaseListener(String skuType, Runnable listener) {
    }

    /** Restores the owned purchases of skuType into the cache (none here), then runs onRestored. */
    public void restorePurchases(String skuType, Runnable onRestored) {
        onRestored.run();
    }

    public static final class BillingClientState {
        private final Map<String, Object> purchaseCache = new ConcurrentHashMap<>();
        private final Map<String, Object> purchaseDetails = new ConcurrentHashMap<>();
        private final AtomicBoolean inAppEnabled = new AtomicBoolean(false);

        public Map<String, Object> getPurchaseCache() {
            return purchaseCache;
        }

        public Map<String, Object> getPurchaseDetails() {
            return purchaseDetails;
        }

        public AtomicBoolean isInAppEnabled() {
            return inAppEnabled;
        }

        /**
         * The context is ignored and no billing client is built, unlike the Facebook SDK's
         * wrapper, which builds one from it; this only creates, once, the instance getInstance
         * returns.
         */
        public void initialize(Context context) {
            synchronized (BillingClientWrapper.class) {
                if (instance == null) {
                    instance = new BillingClientWrapper();
                }
            }
        }
    }
}
