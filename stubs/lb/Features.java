// Stand-in name for a Google Play services measurement flag holder (get = the current flag values); hands on to
// settings.SettingsHolder, so every flag reads off here.
package lb;

import settings.Settings;
import settings.SettingsHolder;

public final class Features {
    public static final Features INSTANCE = new Features();

    private Features() {
    }

    public Settings get() {
        return SettingsHolder.INSTANCE.source.get();
    }
}
