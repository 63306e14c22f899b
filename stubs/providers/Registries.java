// Stand-in name for a Google Play services measurement flag registry: DEFAULT = the shared defaults (providers.Registry).
package providers;

public final class Registries {
    public static final Registry DEFAULT = new Registry();

    private Registries() {
    }
}
