// Stand-in name for a Google Play services measurement flag-value type (value = the flag's value). Play services
// don't run here, so every flag reads off (see settings.SettingsHolder).
package settings;

public interface Settings {
    Object value();
}
