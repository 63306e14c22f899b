package base

import android.content.Context

/** Writes an int into the shared preferences file [name] (opened with [mode]). */
fun Context.putIntPrefs(name: String, mode: Int, key: String, value: Int) {
    getSharedPreferences(name, mode).edit().putInt(key, value).apply()
}

/** Writes a boolean into the shared preferences file [name] (opened with [mode]). */
fun Context.putBooleanPrefs(name: String, mode: Int, key: String, value: Boolean) {
    getSharedPreferences(name, mode).edit().putBoolean(key, value).apply()
}
