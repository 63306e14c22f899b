// Stand-in name for Play Billing's SKU-details timeout: answers the listener with a service timeout.
package u5;

public class m_2 implements Runnable {
    private final l_2 listener;

    public m_2(l_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(x_2.u, null);
    }
}
