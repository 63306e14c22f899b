// Stand-in for Play Billing's BillingClient. Play's billing service can't run here, so this client connects to
// nothing and answers unpaid: no purchase is owned and every purchase flow ends cancelled. Product queries are
// answered from the catalog file beside it (catalog.txt), or from the products a test offers (offerProductForTest).
// Only a test's own call (ownPurchaseForTest) makes it own a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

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

    /** Test hook: the products a test offers stand instead of the catalog file's (until clearPurchasesForTest). */
    public static void offerProductForTest(ProductDetails product) {
        CATALOG_FOR_TEST.add(product);
    }

    /** The offered products with these ids: a test's offers, or else those in catalog.txt beside this class. */
    public static List<ProductDetails> catalog(List<String> productIds) {
        List<ProductDetails> offered;
        synchronized (CATALOG_FOR_TEST) {
            offered = CATALOG_FOR_TEST.isEmpty() ? catalogFile() : new ArrayList<>(CATALOG_FOR_TEST);
        }
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails product : offered) {
            if (productIds.contains(product.getProductId())) {
                found.add(product);
            }
        }
        return found;
    }

    /** catalog.txt's products (id, name, period, USD price, trial period if any), as Play's product JSON. */
    private static List<ProductDetails> catalogFile() {
        List<ProductDetails> products = new ArrayList<>();
        try (InputStream in = BillingClient.class.getResourceAsStream("catalog.txt")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                String[] f = line.trim().split("\\s+");
                if (f.length < 4 || f[0].startsWith("#")) {
                    continue;
                }
                String phases = phase("$" + f[3], new BigDecimal(f[3]).movePointRight(6).longValueExact(), f[2], 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING);
                if (f.length > 4) {
                    phases = phase("Free", 0, f[4], 1, ProductDetails.RecurrenceMode.FINITE_RECURRING) + "," + phases;
                }
                products.add(new u5.g_2("{\"productId\":\"" + f[0] + "\",\"type\":\"subs\",\"title\":\"" + f[1]
                        + "\",\"name\":\"" + f[1] + "\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer-" + f[0]
                        + "\",\"pricingPhases\":[" + phases + "]}]}"));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("billing catalog.txt", e);
        }
        return products;
    }

    private static String phase(String price, long micros, String period, int cycles, int recurrenceMode) {
        return "{\"formattedPrice\":\"" + price + "\",\"priceAmountMicros\":" + micros + ",\"priceCurrencyCode\":\"USD\","
                + "\"billingPeriod\":\"" + period + "\",\"billingCycleCount\":" + cycles + ",\"recurrenceMode\":" + recurrenceMode + "}";
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored, and build checks nothing, whereas Play Billing's build throws
        // when no listener is set or enablePendingPurchases was not called.
        return new Builder();
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Setup reports OK at once on the caller's thread, before startConnection returns, whereas
        // Play Billing reports it later, once its service has connected.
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
        // The answer comes before the call returns, and productType is ignored, so subscription
        // and in-app queries alike get every owned purchase.
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(acknowledge(params.getPurchaseToken()));
    }

    /** OK for a purchase this client owns, which later queries then report acknowledged; ITEM_NOT_OWNED otherwise. */
    public BillingResult acknowledge(String purchaseToken) {
        synchronized (OWNED_FOR_TEST) {
            for (int i = 0; i < OWNED_FOR_TEST.size(); i++) {
                Purchase purchase = OWNED_FOR_TEST.get(i);
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    try {
                        OWNED_FOR_TEST.set(i, new Purchase(new JSONObject(purchase.getOriginalJson())
                                .put("acknowledged", true).toString(), purchase.getSignature()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    return result(BillingResponseCode.OK, "");
                }
            }
        }
        return result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
    }

    /** The flow starts, then ends with the user cancelling: nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchasesUpdatedListener != null) {
            // No purchase screen is shown and the activity and params are ignored; a client built
            // without a listener hears nothing at all.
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
