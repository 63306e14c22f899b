// Stand-in name for a Google Play services ads internal value object; plain stand-in.
package fb;

public class rd2 {
}
