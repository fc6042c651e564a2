/*
 * Collects flow values and handles each one according to kind. Kind 0 throttles filament refreshes
 * on sync times, kind 1 moves a cache entry into the index and fetches it once, and any other kind
 * invalidates a host version.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.util.LinkedHashSet

class ThrottledRefreshTask(private val owner: Any, private val kind: Byte) : FlowCollector<Any?> {

    /** Kind 0's owner; kinds 1 and 2 have a file cache ([files]). */
    private val cache get() = owner as PrinterRepository
    private val files get() = owner as FileCacheOwner

    /** 非首次收到新的同步时间，且距上次检查已满 60 秒时刷新。 */
    suspend fun refreshThrottled(elapsed: Long) {
        // Example: with lastSyncTime 0, an arriving 500 is only recorded. Then 700 at now 100000,
        // with lastCheckTime 0, refreshes and sets lastCheckTime. Then 900 at now 130000 is
        // recorded but skipped, since only 30000 ms have passed.
        if (elapsed <= 0 || elapsed == cache.lastSyncTime) return
        val first = cache.lastSyncTime == 0L
        cache.lastSyncTime = elapsed
        if (first) return
        val now = ClockMillis.now()
        if (now - cache.lastCheckTime < 60000) return
        cache.lastCheckTime = now
        cache.refreshFilaments(true, false)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> refreshThrottled((value as Number).toLong())
            1.toByte() -> {
                val key = value as String
                val store = files.cacheStore
                // The entry is removed even when its name and version are already indexed. Only a
                // newly added key yields an entry to fetch, and the fetch runs outside the lock.
                val pendingEntry = synchronized(store.lock) {
                    val normalized = FileIndexStore.normalize(key)
                    val entry = store.entries.remove(normalized)
                    if (entry != null) {
                        val index = store.index
                        val set = index.getOrPut(normalized, ::LinkedHashSet)
                        if (!set.add(FileKey(entry.name, entry.version))) null else entry
                    } else null
                }
                if (pendingEntry != null) {
                    files.fetcher.fetch(FileEntryWrapper(pendingEntry))
                }
            }
            else -> {
                val hostVersion = value as HostVersion
                files.cacheStore.invalidate(hostVersion.host, hostVersion.version)
            }
        }
    }
}
