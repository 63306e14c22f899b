// Stand-in name for Play Billing's internal logging helper (a = its log-level constant).
package mb;

public final class i_2 {
    public static final int a = 0;

    private i_2() {
    }
}
