// Stand-in name for a Google Play services measurement flag registry: DEFAULT = the shared defaults (rb.Flag).
package rb;

public final class Flags {
    public static final Flag DEFAULT = new Flag();

    private Flags() {
    }
}
