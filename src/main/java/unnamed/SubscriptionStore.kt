package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/*
 * Written from RemoveStaleSubscriptions' calls (no other file names a subscription store): the
 * store, its keys, its stored subscriptions, its per-key locks and its idle signal.
 */

/** The parts a subscription's storage key is made of ([SubscriptionStore.keyFor]). */
class SubscriptionKeys(@JvmField val parts: List<String>)

/** One stored subscription with the metadata it was made with. */
class Subscription(@JvmField val metadata: Map<String, Any>)

/** How a per-key lock is made: [DEFAULT] makes an unlocked mutex. */
enum class LockFactory {
    DEFAULT;

    fun create(): Mutex = Mutex()
}

/** Locks by key, each made on its first use. */
class KeyLocks {
    private val locks = HashMap<String, Mutex>()

    fun getOrCreate(key: String, factory: LockFactory): Mutex = synchronized(locks) { locks.getOrPut(key, factory::create) }
}

/** Raised each time the last writer leaves the store; [count] counts the times. */
class IdleSignal {
    @JvmField val count = MutableStateFlow(0)

    fun signal(value: Unit) {
        count.value++
    }
}

/** Subscriptions kept per key; writers register under [writeLock] and lock their key with [keyLocks]. */
class SubscriptionStore {
    @JvmField val writeLock = Mutex()
    @JvmField val keyLocks = KeyLocks()
    @JvmField val idleSignal = IdleSignal()
    @Volatile @JvmField var writers = 0
    private val saved = HashMap<String, List<Subscription>>()

    suspend fun loadSubscriptions(key: String): List<Subscription> = synchronized(saved) { saved[key].orEmpty() }

    suspend fun saveSubscriptions(key: String, subscriptions: List<Subscription>) {
        synchronized(saved) { saved[key] = subscriptions }
    }

    companion object {
        /** The number of writers inside the store ([writers]). */
        @JvmField val activeWriters: AtomicIntegerFieldUpdater<SubscriptionStore> =
            AtomicIntegerFieldUpdater.newUpdater(SubscriptionStore::class.java, "writers")

        fun keyFor(keys: SubscriptionKeys): String = keys.parts.joinToString("/")
    }
}
