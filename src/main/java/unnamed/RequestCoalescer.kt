package unnamed

import kotlinx.coroutines.Deferred

/**
 * Per-key state of PrinterRepository.getCachedList: the stored [results], the load running for a
 * key ([inFlight]) and when each key was last loaded ([lastFetchTimes]). All three are read and
 * written under [lock] only.
 */
class RequestCoalescer {
    @JvmField
    val lock = Any()

    @JvmField
    val results = HashMap<String, Any?>()

    @JvmField
    val inFlight = HashMap<String, Deferred<CachedValue>>()

    @JvmField
    val lastFetchTimes = HashMap<String, Long>()
}
