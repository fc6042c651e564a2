package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

// Runs suspend blocks under a shared mutex
class SerialTaskRunner(name: String) {
    val mutex = Mutex()
    val pending = ValueBox(4.toByte())
    val state = RunnerState(RunnerConfig(2, null, 4.toByte()), 8.toByte())

    val pendingCount: Int?
        get() = (pending.value as AtomicInteger).get()

    suspend fun <T> submit(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            // Released in finally so a throwing block never leaves the mutex held.
            mutex.unlock(null)
        }
    }

    // Runs the block whether or not the lock was free; the block is told whether it holds it
    suspend fun <T> trySubmit(block: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Unlock only when tryLock succeeded, otherwise this call would release a lock it
            // never took.
            if (locked) {
                mutex.unlock(null)
            }
        }
    }
}
