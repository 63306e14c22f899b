// Stand-in name for a Google Play services ads value object; plain stand-in.
package fb;

public class zm {
}
