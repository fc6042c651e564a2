package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * R8's merged group of completion handlers that finish a deferred; kind 2 is Ktor's webSocketSession
 * handler (SuspendTaskContinuation.connectWebSocket): when the session ends it completes [deferred],
 * exceptionally when the session ended with a cause.
 */
class SessionCompletionListener(private val deferred: CompletableDeferred<Unit>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            2 -> {
                if (cause != null) {
                    deferred.completeExceptionally(cause)
                } else {
                    deferred.complete(Unit)
                }
            }
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}
