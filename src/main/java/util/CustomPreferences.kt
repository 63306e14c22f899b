/*
 * Opens the "snap_edit" SharedPreferences from the Application instance on each call; a missing
 * key reads as null, and a missing first_launch reads as true.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import ixvelio.app.remove.IxveLioApplication

/**
 * Reads of the app's "snap_edit" preferences that the Application needs before Koin is up.
 */
object CustomPreferences {
    /**
     * The same file name that SharedPreferenceHelper opens, so both read and write the same
     * values.
     */
    const val PREFS_NAME = "snap_edit"

    @JvmStatic
    fun sharedPreferences(): SharedPreferences =
        IxveLioApplication.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(preferences: SharedPreferences, key: String): String? = preferences.getString(key, null)

    /**
     * A user who has run the app before: first_launch is cleared when the home screen is destroyed
     * or the task is removed, so it is still unset (true) only on the very first run.
     */
    @JvmStatic
    fun isExistingUser(): Boolean = !sharedPreferences().getBoolean("first_launch", true)
}
