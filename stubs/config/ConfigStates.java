// Stand-in name for a Google Play services measurement flag registry: current = the shared defaults (config.ConfigState).
package config;

public final class ConfigStates {
    public static final ConfigState current = new ConfigState();

    private ConfigStates() {
    }
}
