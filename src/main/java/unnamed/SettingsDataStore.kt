package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's preferences DataStore, one per process: filesDir/datastore/settings.preferences_pb
 * (the file name DispatchTask case 22 builds for the "settings" delegate).
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
