// Stand-in name for a Google Play services measurement flag holder: source supplies the flag values and get() hands
// them on; all off here (no Play services on this machine).
package settings;

import java.util.function.Supplier;

public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();

    private static final Settings OFF = () -> Boolean.FALSE;

    public final Supplier<Settings> source = () -> OFF;

    private SettingsHolder() {
    }

    public Settings get() {
        return source.get();
    }
}
