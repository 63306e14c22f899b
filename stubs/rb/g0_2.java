// Stand-in name for a Google Play services measurement flag registry: b = the shared defaults (rb.f0_2).
package rb;

public final class g0_2 {
    public static final f0_2 b = new f0_2();

    private g0_2() {
    }
}
