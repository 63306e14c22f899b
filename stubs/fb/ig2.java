// Stand-in name for a Google Play services ads listener type; plain stand-in.
package fb;

public interface ig2 {
}
