package app.base;

import ixvelio.app.remove.IxveLioApplication;

public final class IntPrefs {
    public static void putInt(IxveLioApplication application, String prefsName, int mode, String key, int value) {
        // apply() updates memory at once and writes to disk in the background.
        application.getSharedPreferences(prefsName, mode).edit().putInt(key, value).apply();
    }
}
