/*
 * Removes every subscription whose metadata equals the given map from the entry stored under the
 * key derived from keys. The writer count is raised under the store-wide write lock, and the load,
 * filter and save run under a per-key lock. The count is lowered in a finally block, so the idle
 * signal is still sent when loading or saving throws.
 */
package unnamed

class RemoveStaleSubscriptions(
    val store: SubscriptionStore,
    val keys: SubscriptionKeys,
    val metadata: Map<String, Any>
) {
    suspend fun invokeSuspend() {
        val writeMutex = store.writeLock

        // Register as an active writer under the store-wide lock
        writeMutex.lock()
        try {
            SubscriptionStore.activeWriters.incrementAndGet(store)
        } finally {
            writeMutex.unlock(null)
        }

        try {
            val key = SubscriptionStore.keyFor(keys)

            val mutex = store.keyLocks.getOrCreate(key, LockFactory.DEFAULT)
            mutex.lock()
            try {
                val subscriptions = store.loadSubscriptions(key)

                // Only subscriptions whose metadata differ are kept, and the result is saved even
                // when it is empty.
                subscriptions.filter { subscription ->
                    subscription.metadata != metadata
                }.let { remaining ->
                    store.saveSubscriptions(key, remaining)
                }
            } finally {
                mutex.unlock(null)
            }
        } finally {
            // The last writer to leave signals that the store is idle
            if (SubscriptionStore.activeWriters.decrementAndGet(store) == 0) {
                store.idleSignal.signal(Unit)
            }
        }
    }
}
