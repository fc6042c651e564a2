package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The P2P manager's monitor (P2pConnectionManager.launchMonitor runs one per manager): once a
 * second it marks the current session KickedOut or NeedsRebuild when its engine reports so, which
 * ends the connect job's online wait and makes it reconnect. It ends when the manager is closed.
 */
suspend fun monitorConnection(manager: P2pConnectionManager) {
    while (coroutineContext.isActive && !manager.closed.get()) {
        val record = synchronized(manager.lock) { manager.session }
        if (record != null && record.state == P2pSessionState.Online) {
            manager.updateSessionState(record)
        }
        delay(1000.milliseconds)
    }
}

/**
 * Releases the session of connect job [job] that ended while still the current attempt: drops the
 * record (unless another job already replaced it), closes its session and stops its engine, and
 * reports Disconnected.
 */
suspend fun releaseSession(manager: P2pConnectionManager, job: kotlinx.coroutines.Job?) {
    val record = synchronized(manager.lock) {
        val current = manager.session
        if (current != null && current.connectJob !== job) return
        manager.session = null
        current
    }
    if (record != null) {
        record.engine.listener.closed = true
        try {
            record.engine.submitAndWait { record.engine.disconnect() }
        } catch (_: Throwable) {
        }
        manager.disconnectEngine(record.engine)
    }
    manager.statusFlow.value = P2pConnectionState.Disconnected
}

/**
 * Restarts the connect job for [params] (P2pConnectionManager.resetToConnecting launches it). The
 * connection is restarted only while params still belong to the current attempt; a call for an
 * older attempt changes nothing.
 */
suspend fun reconnect(manager: P2pConnectionManager, params: ConnectParams) {
    val session: ConnectionRecord?
    val connectJob: kotlinx.coroutines.Job
    val staleJob: kotlinx.coroutines.Job?
    // The attempt check, cancelling the running job and getting the next jobs all happen under
    // manager.lock, so no other caller can swap the attempt between these steps.
    synchronized(manager.lock) {
        val attempt = manager.currentAttempt
        if (attempt == null || attempt.params != params) {
            return
        }
        session = manager.session
        manager.connectJob?.cancel(ConnectionCancelledException())
        val jobs = manager.ensureConnectJob(params)
        connectJob = jobs.first
        staleJob = jobs.second
    }
    // Everything from here runs after the lock is released, so clearConnectJob, the engine post
    // and start are never called while holding it.
    if (staleJob != null) {
        manager.clearConnectJob(staleJob)
    }
    // A throw from the existing session's engine is dropped so the new connect job still starts.
    if (session != null) {
        try {
            val engine = session.engine
            // On the engine's thread: a session whose peer no longer answers is closed.
            engine.post { if (!engine.isConnected()) engine.disconnect() }
        } catch (_: Throwable) {
        }
    }
    // Started last, after the stale job is cleared and the check is posted.
    connectJob.start()
}

/**
 * P2pPrinterClient's setup while the link is Connecting: waits, polling every [pollMillis] ms at
 * most [maxPolls] times, for the manager's session to [peerId] to come up. True once it is
 * Connected to that peer.
 */
suspend fun P2pConnectionManager.setupSession(pollMillis: Long, peerId: String, maxPolls: Long): Boolean {
    var polls = 0L
    while (coroutineContext.isActive) {
        if (statusFlow.value == P2pConnectionState.Connected && getSessionId() == peerId) {
            return true
        }
        if (polls >= maxPolls) return false
        polls++
        delay(pollMillis.milliseconds)
    }
    return false
}

/** Retries a P2P send after each of the given delays while it fails with a retryable or refused code. */
object RetryHelper {
    suspend fun retry(delays: LongArray, attempt: () -> TransportResult): TransportResult {
        var result = attempt()
        for (delayMillis in delays) {
            if (result !is RetryableError && result !is ErrorCode) break
            delay(delayMillis.milliseconds)
            result = attempt()
        }
        return result
    }
}
