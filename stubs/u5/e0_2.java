// Stand-in name for Play Billing's product-details query task: asks the (stand-in) service's catalog (its catalog file,
// or the products a test offered) and answers OK with the offered ones among the asked ids on the client's handler.
package u5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class e0_2 implements Callable<Object> {
    private final c_2 client;
    private final k_2 params;
    private final h_2 listener;

    public e0_2(c_2 client, k_2 params, h_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<String> ids = new ArrayList<>();
        for (k_2.b_2 product : params.a) {
            ids.add(product.a);
        }
        List<g_2> found = new ArrayList<>();
        for (com.android.billingclient.api.ProductDetails details : com.android.billingclient.api.BillingClient.catalog(ids)) {
            if (details instanceof g_2) {
                found.add((g_2) details);
            }
        }
        client.K().post(() -> listener.a(x_2.k, found));
        return null;
    }
}
