/*
 * A singleton over the "snap_edit" preferences. Each call reopens the file from the Application
 * instance, reads fall back to 0 or null, and each write is applied one key at a time.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import ixvelio.app.remove.IxveLioApplication;

/**
 * Reads and writes the app's "snap_edit" preferences, the same file the token code writes directly.
 */
public final class SharedPreferenceHelper {
    public static final SharedPreferenceHelper INSTANCE = new SharedPreferenceHelper();

    private SharedPreferenceHelper() {
    }

    public SharedPreferences getPreferences() {
        // Needs the Application instance to be set already; CustomPreferences opens this same
        // file.
        return IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
    }

    public long getLong(SharedPreferences preferences, String key) {
        return preferences.getLong(key, 0L);
    }

    public String getString(SharedPreferences preferences, String key) {
        return preferences.getString(key, null);
    }

    public void putString(SharedPreferences preferences, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void putLong(SharedPreferences preferences, String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
