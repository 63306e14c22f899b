// Stand-in name for Play Billing's PurchasesResponseListener with its obfuscated method (a = onQueryPurchasesResponse).
package u5;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

public interface i_2 extends PurchasesResponseListener {
    void a(f_2 result, List<Purchase> purchases);

    @Override
    default void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Abstract in Play Billing; here non-f_2 results throw ClassCastException.
        a((f_2) billingResult, purchases);
    }
}
