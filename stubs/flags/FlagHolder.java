// Stand-in name for a Google Play services measurement flag holder (get = the current flag values); hands on to
// settings.SettingsHolder, so every flag reads off here.
package flags;

import settings.Settings;
import settings.SettingsHolder;

public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();

    private FlagHolder() {
    }

    public Settings get() {
        return SettingsHolder.INSTANCE.source.get();
    }
}
