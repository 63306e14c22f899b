// Stand-in name for a Google Play services internal marker interface; plain stand-in.
package fb;

public interface gr0 {
}
