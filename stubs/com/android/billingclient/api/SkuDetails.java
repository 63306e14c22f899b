// Stand-in for Play Billing's SkuDetails: parsed from the SKU JSON as Play's class does (b = the parsed JSON).
// The stand-in BillingClient has no product catalog, so only a test builds one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        // An empty productId or type is accepted here, while Play Billing's constructor throws
        // IllegalArgumentException for either.
        this.b = new JSONObject(jsonSkuDetails);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return b.optString("type");
    }

    public String getPrice() {
        return b.optString("price");
    }

    public long getPriceAmountMicros() {
        return b.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return b.optString("price_currency_code");
    }

    public String getOriginalPrice() {
        return b.has("original_price") ? b.optString("original_price") : getPrice();
    }

    public long getOriginalPriceAmountMicros() {
        return b.has("original_price_micros") ? b.optLong("original_price_micros") : getPriceAmountMicros();
    }

    public String getTitle() {
        return b.optString("title");
    }

    public String getDescription() {
        return b.optString("description");
    }

    public String getSubscriptionPeriod() {
        return b.optString("subscriptionPeriod");
    }

    public String getFreeTrialPeriod() {
        return b.optString("freeTrialPeriod");
    }

    public String getIntroductoryPrice() {
        return b.optString("introductoryPrice");
    }

    public long getIntroductoryPriceAmountMicros() {
        return b.optLong("introductoryPriceAmountMicros");
    }

    public String getIntroductoryPricePeriod() {
        return b.optString("introductoryPricePeriod");
    }

    public int getIntroductoryPriceCycles() {
        return b.optInt("introductoryPriceCycles");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
