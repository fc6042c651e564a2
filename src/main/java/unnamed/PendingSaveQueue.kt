package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Saves waiting to be written (SuspendTaskContinuation.flushAfterJoin): [add] queues one,
 * [flush] runs every queued save in order, including those added while it runs.
 */
class PendingSaveQueue {
    private val pending = ConcurrentLinkedQueue<() -> Unit>()

    val pendingCount: Int
        get() = pending.size

    fun add(save: () -> Unit) {
        pending.add(save)
    }

    fun flush() {
        while (true) {
            val save = pending.poll() ?: break
            save()
        }
    }
}
