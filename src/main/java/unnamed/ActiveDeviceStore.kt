package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The serial number of the selected ("current") printer, kept under CURRENT_SN in the settings
 * DataStore of [preferences].
 */
class ActiveDeviceStore(private val preferences: UserPreferences) {
    /** The stored serial number, "" while none is stored; repeats are suppressed. */
    val activeDeviceName: Flow<String> =
        preferences.context.dataStore.data.map { it[UserPreferences.currentSnKey] ?: "" }.distinctUntilChanged()

    suspend fun setActiveDeviceName(name: String) {
        preferences.saveSerial(name)
    }
}
