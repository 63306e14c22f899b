// Stand-in for Play Billing's AcknowledgePurchaseParams (the purchase token to acknowledge).
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    protected String purchaseToken;

    protected AcknowledgePurchaseParams() {
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            u5.a_2 params = new u5.a_2();
            params.a = purchaseToken;
            return params;
        }
    }
}
