// Stand-in name for a Google Play services measurement flag-defaults object (cf. rb.f0_2); plain stand-in.
package config;

public final class ConfigState {
}
