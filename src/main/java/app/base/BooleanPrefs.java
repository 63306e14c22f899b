package app.base;

import ixvelio.app.remove.IxveLioApplication;

public final class BooleanPrefs {
    public static void putBoolean(IxveLioApplication application, String prefsName, int mode, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background.
        application.getSharedPreferences(prefsName, mode).edit().putBoolean(key, value).apply();
    }
}
