package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's preferences DataStore (holds PRO_USER, written by BaseViewModel.saveSubscriptionDetail). */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "snap_edit_store")
