// Stand-in for Play Billing's BillingClient. Play's billing service can't run here, so this client connects to
// nothing and answers unpaid: no purchase is owned and every purchase flow ends cancelled. Only a test's own call
// (ownPurchaseForTest, offerProductForTest) makes it own a purchase or offer a product.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final List<Purchase> OWNED_FOR_TEST = Collections.synchronizedList(new ArrayList<Purchase>());
    private static final List<ProductDetails> CATALOG_FOR_TEST = Collections.synchronizedList(new ArrayList<ProductDetails>());

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    protected BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** The main-thread handler the client answers on. */
    protected Handler handler() {
        return mainHandler;
    }

    /** Test hook: makes every client own this purchase (until clearPurchasesForTest). */
    public static void ownPurchaseForTest(Purchase purchase) {
        OWNED_FOR_TEST.add(purchase);
    }

    public static void clearPurchasesForTest() {
        OWNED_FOR_TEST.clear();
        CATALOG_FOR_TEST.clear();
    }

    /** Test hook: the product catalog is empty unless a test offers a product. */
    public static void offerProductForTest(ProductDetails product) {
        CATALOG_FOR_TEST.add(product);
    }

    /** The offered products with these ids. */
    public static List<ProductDetails> catalog(List<String> productIds) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (CATALOG_FOR_TEST) {
            for (ProductDetails product : CATALOG_FOR_TEST) {
                if (productIds.contains(product.getProductId())) {
                    found.add(product);
                }
            }
        }
        return found;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        synchronized (OWNED_FOR_TEST) {
            owned.addAll(OWNED_FOR_TEST);
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(acknowledge(params.getPurchaseToken()));
    }

    /** OK for a purchase this client owns, ITEM_NOT_OWNED otherwise. */
    public BillingResult acknowledge(String purchaseToken) {
        synchronized (OWNED_FOR_TEST) {
            for (Purchase purchase : OWNED_FOR_TEST) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    return result(BillingResponseCode.OK, "");
                }
            }
        }
        return result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
    }

    /** The flow starts, then ends with the user cancelling: nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new u5.c_2(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
