package unnamed

import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Producer scope that forwards channel calls to [target] and takes its context from [scope].
 */
internal class TimeoutGuard(
    private val scope: CoroutineScope,
    private val target: Channel<Any?>,
) : CoroutineScope, ca8 {
    /**
     * Suspends until the context's job invokes the registered handler; the token is released in
     * finally, also on cancellation or error.
     */
    suspend fun awaitJobAndRelease(token: Releasable) {
        try {
            // Throws IllegalStateException when the context has no job.
            val job = scope.coroutineContext[Job]
                ?: error("Internal error, context should have a job.")
            suspendCancellableCoroutine<Unit> { cont ->
                (job as Job).k0(fe7(cont, 1))
            }
        } finally {
            token.release()
        }
    }

    override fun b(handler: Function1) {
        target.b(handler)
    }

    override fun c(continuation: Continuation, element: Any?): Any? = target.c(continuation, element)

    // The cause is not forwarded to the channel.
    override fun d(cause: Throwable?): Boolean = target.e(null, false)

    override fun e(): CoroutineContext = scope.e()

    override fun t(element: Any?): Any? = target.t(element)

    override fun u(): Boolean = target.u()
}
