package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Commands sent to printers through the cloud, by request id, and the answers that arrive for
 * them as rpc-response events (a printer command endpoint only acknowledges). All
 * collections are guarded by [lock].
 */
class CacheIndex {
    @JvmField val lock = Any()

    /** Answers that arrived for pending ids and were not yet taken. */
    @JvmField val entries = LinkedHashMap<String, RpcResponse>()

    /** Ids whose answer is awaited. */
    @JvmField val pendingKeys = LinkedHashSet<String>()

    /** Callers waiting for the answer of an id. */
    @JvmField val revisions = LinkedHashMap<String, ArrayList<CompletableDeferred<RpcResponse>>>()

    fun markAsPending(requestId: String) {
        synchronized(lock) { pendingKeys.add(requestId) }
    }

    /** Stops waiting for [requestId]: its answer, if it still comes, is ignored. */
    fun markAsInactive(requestId: String) {
        synchronized(lock) {
            pendingKeys.remove(requestId)
            entries.remove(requestId)
            revisions.remove(requestId)?.forEach { it.cancel() }
        }
    }

    /** Takes an rpc-response event: kept (and handed to its waiters) only when its id is pending. */
    fun onResponse(response: RpcResponse) {
        val waiters = synchronized(lock) {
            if (response.id !in pendingKeys) return
            entries[response.id] = response
            revisions.remove(response.id)
        }
        waiters?.forEach { it.complete(response) }
    }

    /**
     * The answer for [requestId], waiting at most [timeoutMillis]; null on timeout. Either way the
     * id is no longer pending afterwards.
     */
    suspend fun awaitResponse(requestId: String, timeoutMillis: Long): RpcResponse? {
        val waiter = CompletableDeferred<RpcResponse>()
        synchronized(lock) {
            val arrived = entries[requestId]
            if (arrived != null) {
                pendingKeys.remove(requestId)
                entries.remove(requestId)
                return arrived
            }
            revisions.getOrPut(requestId) { ArrayList() }.add(waiter)
        }
        try {
            return withTimeoutOrNull(timeoutMillis) { waiter.await() }
        } finally {
            markAsInactive(requestId)
        }
    }

    companion object {
        /** How long a command's answer is waited for. */
        const val RESPONSE_TIMEOUT = 10_000L
    }
}
