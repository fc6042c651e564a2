package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** One printer's AMS slot list as last loaded, and whether a load is running. */
data class SlotCacheEntry(
    val isLoading: Boolean = false,
    val isLoaded: Boolean = false,
    val slots: List<*>? = null,
)

/**
 * Per-printer cache of AMS filament slots (PrinterRepository.loadFilamentSlots). All collections
 * are guarded by [lock]; [stateFlow] publishes a copy of [entries] after each change.
 */
class CacheStore {
    @JvmField val lock = Any()

    /** Entries by [keyOf] the printer's serial number. */
    @JvmField val entries = LinkedHashMap<String, SlotCacheEntry>()

    /** Printers whose slots are being followed. */
    @JvmField val pendingKeys = LinkedHashSet<String>()

    /** Changes recorded per printer since its current load started; a new load starts a fresh list. */
    @JvmField val revisions = LinkedHashMap<String, ArrayList<Any?>>()

    /** The last load error per printer. */
    @JvmField val errors = MutableStateFlow<Map<String, String>>(emptyMap())

    private val _state = MutableStateFlow<Map<String, SlotCacheEntry>>(emptyMap())
    val stateFlow: StateFlow<Map<String, SlotCacheEntry>> = _state.asStateFlow()

    /** The entry for [key], an empty one when none is stored. Call under [lock]. */
    fun entry(key: String): SlotCacheEntry = entries[key] ?: SlotCacheEntry()

    /** Stores [entry] under [key] and publishes the entries. Call under [lock]. */
    fun putEntry(key: String, entry: SlotCacheEntry) {
        entries[key] = entry
        _state.value = LinkedHashMap(entries)
    }

    /** Ends the running load of [printerId]'s slots with [slots] (null when the load failed). */
    fun complete(printerId: String, slots: List<*>?) {
        synchronized(lock) {
            val key = keyOf(printerId)
            putEntry(key, entry(key).copy(isLoading = false, isLoaded = true, slots = slots))
        }
    }

    companion object {
        /** Serial numbers are compared trimmed and upper-cased with Locale.ROOT. */
        @JvmStatic
        fun keyOf(printerId: String): String = printerKey(printerId)
    }
}
