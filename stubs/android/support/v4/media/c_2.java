// Stand-in name for Play Billing's BillingClient (R8 placed it here): the stand-in BillingClient.
package android.support.v4.media;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class c_2 extends BillingClient {
    protected c_2(PurchasesUpdatedListener listener) {
        super(listener);
    }
}
