// Stand-in name for Play Billing's ProductDetails; b_2 is its PricingPhase with the obfuscated fields
// (a = formatted price, b = price micros, c = currency code, d = billing period).
package u5;

import org.json.JSONException;
import org.json.JSONObject;

public class g_2 extends com.android.billingclient.api.ProductDetails {
    public g_2(String jsonProductDetails) throws JSONException {
        super(jsonProductDetails);
    }

    public static class b_2 extends com.android.billingclient.api.ProductDetails.PricingPhase {
        public final String a;
        public final long b;
        public final String c;
        public final String d;

        public b_2(JSONObject json) {
            super(json);
            this.a = getFormattedPrice();
            this.b = getPriceAmountMicros();
            this.c = getPriceCurrencyCode();
            this.d = getBillingPeriod();
        }
    }
}
