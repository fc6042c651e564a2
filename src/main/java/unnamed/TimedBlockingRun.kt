package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The Threads copy's blocking run (camera2-pipe's Threads$runBlockingCheckedOrNull$1, package-private
 * and bound to the library's own Threads): starts the block on the copy's dispatch scope with its
 * background dispatcher and waits for it at most timeoutMs, answering null when the time runs out.
 */
@Suppress("UNCHECKED_CAST")
class TimedBlockingRun(
    threads: Threads, block: Function1<Continuation<Any?>, Any?>, timeoutMs: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> by (timedRun(threads, block as suspend () -> Any?, timeoutMs) as Function2<CoroutineScope, Continuation<Any?>, Any?>)

private fun timedRun(threads: Threads, block: suspend () -> Any?, timeoutMs: Long): suspend CoroutineScope.() -> Any? = {
    val result = threads.cameraPipeDispatchScope.async(threads.backgroundDispatcher) { block() }
    withTimeoutOrNull(timeoutMs) { result.await() }
}
