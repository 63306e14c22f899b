// Stand-in name for Play Billing's SkuDetailsResponseListener (a = onSkuDetailsResponse).
package u5;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface l_2 {
    void a(f_2 result, List<SkuDetails> skuDetailsList);
}
