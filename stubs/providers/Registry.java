// Stand-in name for a Google Play services measurement flag-defaults object (cf. rb.f0_2); plain stand-in.
package providers;

public final class Registry {
}
