package app.base;

import ixvelio.app.remove.IxveLioApplication;

public final class BooleanPrefs {
    public static void putBoolean2(IxveLioApplication application, String prefsName, int mode, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background.
        application.getSharedPreferences(prefsName, mode).edit().putBoolean(key, value).apply();
    }

    /** Same as putBoolean2 (the name other callers use). */
    public static void put(IxveLioApplication application, String prefsName, int mode, String key, boolean value) {
        putBoolean2(application, prefsName, mode, key, value);
    }

    /** Same as putBoolean2 (the name the editor uses). */
    public static void write(IxveLioApplication application, String prefsName, int mode, String key, boolean value) {
        putBoolean2(application, prefsName, mode, key, value);
    }
}
