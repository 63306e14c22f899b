// Stand-in name for a Google Play services measurement flag-defaults holder; plain stand-in.
package rb;

public final class f0_2 {
}
