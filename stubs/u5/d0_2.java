// Stand-in name for Play Billing's SKU-details query task: asks the (stand-in) service, which has no product
// catalog, and answers OK with no SKUs on the client's handler.
package u5;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class d0_2 implements Callable<Object> {
    private final c_2 client;
    private final String skuType;
    private final List<?> skus;
    private final l_2 listener;

    public d0_2(c_2 client, String skuType, List<?> skus, l_2 listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.K().post(() -> listener.a(x_2.k, new ArrayList<SkuDetails>()));
        return null;
    }
}
