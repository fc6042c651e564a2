package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged group of save-flushing blocks; kind 19 (SuspendTaskContinuation.flushAfterJoin) runs
 * every save waiting in [queue], on the context the caller switched to.
 */
class FlushTask(
    private val queue: PendingSaveQueue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> queue.flush()
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}
