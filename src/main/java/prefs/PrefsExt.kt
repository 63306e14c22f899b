/*
 * Small Context extensions over named SharedPreferences files. getIntPrefs adds increment to what
 * it reads but never writes, so a counter needs getIntPrefs then putIntPrefs: a stored 2 with
 * increment 1 returns 3.
 */
package prefs

import android.content.Context

/**
 * Reads an int from the shared preferences file [name] ([defaultValue] when absent) and adds
 * [increment]: the count a caller stores back after one more event (0 to only read).
 */
fun Context.getIntPrefs(name: String, mode: Int, key: String, defaultValue: Int, increment: Int): Int =
    getSharedPreferences(name, mode).getInt(key, defaultValue) + increment

/** Writes an int into the shared preferences file [name] (opened with [mode]). */
fun Context.putIntPrefs(name: String, mode: Int, key: String, value: Int) {
    // apply updates the in-memory values at once and writes to disk in the background.
    getSharedPreferences(name, mode).edit().putInt(key, value).apply()
}

/** Writes a boolean into the shared preferences file [name] (opened with [mode]). */
fun Context.putBooleanPrefs(name: String, mode: Int, key: String, value: Boolean) {
    getSharedPreferences(name, mode).edit().putBoolean(key, value).apply()
}
