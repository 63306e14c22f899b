// Stand-in name for a Google Play services measurement flag-defaults object; plain stand-in.
package rb;

public final class Flag {
}
