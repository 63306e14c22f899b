// Stand-in name for Play Billing's product-details timeout: answers the listener with a service timeout.
package u5;

import java.util.ArrayList;

public class f0_2 implements Runnable {
    private final h_2 listener;

    public f0_2(h_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(x_2.u, new ArrayList<g_2>());
    }
}
