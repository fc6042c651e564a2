package unnamed

/*
 * Written from ThrottledRefreshTask kinds 1 and 2 (no other file names this cache): a cache of
 * remote files by key, whose entries wait until their key is emitted, are then indexed by name and
 * version and handed to the fetcher once per version; a host's version can be invalidated.
 */

/** A file version the cache has taken: [name] at [version]. */
data class FileKey(val name: String, val version: String)

/** A file waiting under its key to be fetched. */
class FileEntry(@JvmField val name: String, @JvmField val version: String)

/** What the fetcher is handed for one entry. */
class FileEntryWrapper(@JvmField val entry: FileEntry)

/** Files of [host] at [version] are stale. */
class HostVersion(@JvmField val host: String, @JvmField val version: String)

fun interface FileFetcher {
    suspend fun fetch(file: FileEntryWrapper)
}

/** The waiting [entries] and the taken versions ([index]), both by normalized key, guarded by [lock]. */
class FileIndexStore {
    @JvmField val lock = Any()
    @JvmField val entries = HashMap<String, FileEntry>()
    @JvmField val index = HashMap<String, LinkedHashSet<FileKey>>()

    /** Forgets the versions taken under [host] at [version], so they are fetched again. */
    fun invalidate(host: String, version: String) {
        synchronized(lock) { index[normalize(host)]?.removeAll { it.version == version } }
    }

    companion object {
        fun normalize(key: String): String = key.trim().lowercase()
    }
}

class FileCacheOwner(@JvmField val cacheStore: FileIndexStore, @JvmField val fetcher: FileFetcher)
