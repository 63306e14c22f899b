package prefs

import android.content.Context

/**
 * Reads an int from the shared preferences file [name] ([defaultValue] when absent) and adds
 * [increment]: the count a caller stores back after one more event (0 to only read).
 */
fun Context.getIntPrefs(name: String, mode: Int, key: String, defaultValue: Int, increment: Int): Int =
    getSharedPreferences(name, mode).getInt(key, defaultValue) + increment
