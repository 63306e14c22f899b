// Stand-in name for a library settings object handed to the R8-merged analytics.Logger constructor; plain stand-in.
package gh;

public class Settings {
}
