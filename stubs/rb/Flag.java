// Stand-in name for a Google Play services measurement flag-defaults object (cf. rb.f0_2); plain stand-in.
package rb;

public final class Flag {
}
