/*
 * Reads the PRO_USER boolean from the app-wide DataStore in two ways: isPremium blocks the calling
 * thread until the first snapshot arrives, and premiumFlow streams the value. Both treat a missing
 * key as false.
 */
package app.ui.util

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.di.dataStore
import ixvelio.app.remove.IxveLioApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The pro-user flag: DataStore "PRO_USER", written by BaseViewModel.saveSubscriptionDetail from
 * the Play purchases (SetProUserAction). A missing flag means not premium.
 */
object PremiumState {
    private val PRO_USER = booleanPreferencesKey("PRO_USER")

    @JvmStatic
    fun isPremium(): Boolean = runBlocking {
        // first() takes one snapshot and stops collecting, and runBlocking holds the caller until
        // that snapshot is read.
        IxveLioApplication.instance.dataStore.data.first()[PRO_USER] ?: false
    }

    /** The flag as a flow: the current value, then each change. */
    @JvmStatic
    fun premiumFlow(): Flow<Boolean> =
        IxveLioApplication.instance.dataStore.data.map { it[PRO_USER] ?: false }.distinctUntilChanged()
}
