@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.SelectClause2
import kotlin.coroutines.resume

import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Producer scope that forwards channel calls to [target] and takes its context from [scope].
 */
internal class SimpleProducerScopeImpl(
    private val scope: CoroutineScope,
    private val target: Channel<Any?>,
) : CoroutineScope, SimpleProducerScope<Any?> {
    override val channel: SendChannel<Any?> get() = target

    /**
     * Suspends until the context's job invokes the registered handler; block runs in finally,
     * also on cancellation or error.
     */
    override suspend fun awaitClose(block: () -> Unit) {
        try {
            // Throws IllegalStateException when the context has no job.
            val job = scope.coroutineContext[Job]
                ?: error("Internal error, context should have a job.")
            suspendCancellableCoroutine<Unit> { cont ->
                (job as Job).invokeOnCompletion { cont.resume(Unit) }
            }
        } finally {
            block()
        }
    }

    override fun invokeOnClose(handler: (cause: Throwable?) -> Unit) {
        target.invokeOnClose(handler)
    }

    override suspend fun send(element: Any?) = target.send(element)

    // The cause is not forwarded to the channel.
    override fun close(cause: Throwable?): Boolean = target.close(null)

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    override fun trySend(element: Any?): ChannelResult<Unit> = target.trySend(element)

    override val isClosedForSend: Boolean get() = target.isClosedForSend

    override val onSend: SelectClause2<Any?, SendChannel<Any?>> get() = target.onSend
}
