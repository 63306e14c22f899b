// Stand-in name for a library component handed to the R8-merged analytics.Logger constructor; plain stand-in.
package sf;

public class Component {
}
