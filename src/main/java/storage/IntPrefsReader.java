package storage;

import android.content.Context;

/** Reads an int preference for a counter. */
public final class IntPrefsReader {
    private IntPrefsReader() {
    }

    /** The stored value of key (defaultValue if absent) plus increment, for the caller to store back. */
    public static int readIncremented(Context context, String prefsName, int mode, String key, int defaultValue, int increment) {
        return context.getSharedPreferences(prefsName, mode).getInt(key, defaultValue) + increment;
    }
}
