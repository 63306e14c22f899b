package app.base;

import ixvelio.app.remove.IxveLioApplication;

public final class IntPrefs {
    public static void putInt2(IxveLioApplication application, String prefsName, int mode, String key, int value) {
        // apply() updates memory at once and writes to disk in the background.
        application.getSharedPreferences(prefsName, mode).edit().putInt(key, value).apply();
    }

    /** Same as putInt2 (the name other callers use). */
    public static void putInt(IxveLioApplication application, String prefsName, int mode, String key, int value) {
        putInt2(application, prefsName, mode, key, value);
    }

    /** Same as putInt2 (the name the enhance screen uses). */
    public static void put(IxveLioApplication application, String prefsName, int mode, String key, int value) {
        putInt2(application, prefsName, mode, key, value);
    }

    /** Same as putInt2 (the name the editor uses). */
    public static void write(IxveLioApplication application, String prefsName, int mode, String key, int value) {
        putInt2(application, prefsName, mode, key, value);
    }
}
