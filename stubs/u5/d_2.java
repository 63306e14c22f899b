// Stand-in name for Play Billing's BillingClientStateListener with its obfuscated methods
// (a = onBillingServiceDisconnected, b = onBillingSetupFinished).
package u5;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public interface d_2 extends BillingClientStateListener {
    void a();

    void b(f_2 billingResult);

    @Override
    default void onBillingSetupFinished(BillingResult billingResult) {
        b((f_2) billingResult);
    }

    @Override
    default void onBillingServiceDisconnected() {
        a();
    }
}
