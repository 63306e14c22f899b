// Stand-in name for Play Billing's ProductDetailsResponseListener (a = onProductDetailsResponse).
package u5;

import java.util.List;

public interface h_2 {
    void a(f_2 result, List<g_2> productDetailsList);
}
