package support;

import android.content.Context;

/**
 * Reads an int preference plus a step: readInt(context, file, mode, key, default, step) is the
 * stored value (or default) plus step, so writing it back counts one more.
 */
public final class PrefsReader {
    private PrefsReader() {
    }

    public static int readInt(Context context, String prefsName, int mode, String key, int defaultValue, int step) {
        return context.getSharedPreferences(prefsName, mode).getInt(key, defaultValue) + step;
    }
}
