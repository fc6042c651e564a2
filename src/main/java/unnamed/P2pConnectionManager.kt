/*
 * Keeps one peer-to-peer session alive and sends framed messages over it. connect builds or reuses
 * a PeerEngine on its own worker thread. connectWithRetry, started lazily through
 * ensureConnectJob, repeats connect, waits up to 20 seconds for the engine to come online, watches
 * it, and backs off after each failure. The fields session, currentAttempt and connectJob are read
 * and written under lock, and statusFlow publishes Disconnected, Connecting or Connected.
 * sendMessage maps the engine's return code to a TransportResult, and retryable codes trigger
 * resetToConnecting.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class P2pConnectionManager(
    val api: TokenManager,
    val scope: CoroutineScope,
    config: P2pConfig,
    val dispatcher: CoroutineDispatcher,
    val isDebugBuild: Boolean,
    val regionConfig: RegionConfig
) {
    /**
     * Guards session, currentAttempt, connectJob and monitorJob; closed is also checked inside it,
     * so the closed check and the session assignment in connect happen together.
     */
    val lock = Any()
    var connectJob: Job? = null
    var session : ConnectionRecord? = null
    var currentAttempt : P2pConnectAttempt? = null
    val closed = AtomicBoolean(false)
    /**
     * Capacity Int.MAX_VALUE is the unlimited buffer, so sends to this channel never suspend.
     */
    val outgoingEvents = Channel<Any>(Int.MAX_VALUE)
    val incomingEvents = Channel<Any>(16)
    val pingEvents = Channel<Any>(4)
    /**
     * Holds one event and drops the older one on overflow, so sends never suspend and only the
     * latest event waits.
     */
    val dropEvents = Channel<Any>(1, BufferOverflow.DROP_OLDEST)
    val outgoingWrapper = outgoingEvents.receiveAsFlow()
    val incomingWrapper = incomingEvents.receiveAsFlow()
    /**
     * Refers to pingEvents, not outgoingEvents.
     */
    val outgoingAlias: Channel<Any> = pingEvents
    val dropAlias: Channel<Any> = dropEvents
    val statusFlow : MutableStateFlow<P2pConnectionState> =
        MutableStateFlow(P2pConnectionState.Disconnected)
    val statusAlias: MutableStateFlow<P2pConnectionState> = statusFlow
    var monitorJob: Job? = null
    /**
     * Reads and clears the shared fields under the lock, then cancels and stops the engine outside
     * it. With currentAttempt cleared, the retry loop exits and its finally block skips
     * releaseSession. session itself stays set. Engine errors are swallowed so the status still
     * ends as Disconnected.
     */
    fun disconnect() {
        val r : ConnectionRecord?
        val r1: Job?
        synchronized(lock) {
            r = session
            currentAttempt = null
            r1 = connectJob
            connectJob = null
        }
        r1?.cancel(ConnectionCancelledException())
        if (r != null) {
            try {
                val engine = r.engine
                engine.submitAndWait { engine.disconnect() }
            } catch (_: Throwable) {
            }
        }
        statusFlow.value = P2pConnectionState.Disconnected
    }

    /**
     * Returns the attempt's peer id only while a connect job is active; otherwise, or with no
     * attempt, it returns an empty string.
     */
    fun getSessionId(): String {
        synchronized(lock) {
            val r1 = connectJob
            if (r1 != null && r1.isActive) {
                val params = currentAttempt?.params
                return params?.peerId ?: ""
            } else {
                return ""
            }
        }
    }
    /**
     * Blank credentials fail with an IllegalStateException before any engine is touched. An
     * Online, running engine with the same user, server and key is returned as is. Otherwise the
     * old record is detached and its engine stopped, and a new engine is created, stored and
     * started, and the monitor is launched.
     */
    suspend fun connect(gi : ConnectParams) : Any? {
        val zx1 = api.getTokenResult()
        if(zx1.userId.isBlank() || zx1.token.isBlank()){
            error("P2P credentials are unavailable")
        }
        val g = isUatRegion()
        val pi = ConnectionInfo2(zx1.userId, zx1.token, gi.serverName, gi.authKey, g)
        val q : ConnectionRecord?
        synchronized(lock) {
            q = session
        }
        if(q != null){
            val a1 = q.info
            // Reuse the running engine when it already serves the same credentials and endpoint
            if (a1.id == zx1.userId && a1.serverName == gi.serverName
                && a1.authKey == gi.authKey
                && q.state == P2pSessionState.Online
                && q.engine.running
                ) {
                return q.engine
            }
            synchronized(lock) {
                // Clears session only if no other thread has replaced it since it was read.
                if(session === q) {
                    session = null
                }
            }
            if(q.engine.running) {
                disconnectEngine(q.engine)
            }
        }
        val d1 = PeerEventSink(this, pi, false)
        val s = zx1.userId + "_" + zx1.token
        // The second engine argument is a prefixed token in the UAT region and empty otherwise.
        val s1 = if (g) "QIDI_dev_".plus(zx1.token) else ""
        val ni = PeerEngine(s, s1, d1, gi.serverName, gi.authKey, g)
        synchronized(lock) {
            // Throws instead of storing a new session once the manager is closed, so no engine is
            // registered afterwards.
            if(closed.get()) {
                throw ConnectionCancelledException()
            }
            session = ConnectionRecord(pi, ni)
        }
        // The active flag, checked under the engine's own lock, limits each engine to one worker
        // thread.
        synchronized(ni.lock) {
            if(!ni.active) {
                ni.active = true
                ni.running = true
                val worker: Thread = Thread({ ni.runEngine() }, "P2pEngine-".plus(ni.localId))
                worker.start()
                ni.worker = worker
            }
        }
        launchMonitor()
        return ni
    }
    /**
     * Launches at most one monitor at a time and none after closing.
     */
    fun launchMonitor() {
        synchronized(lock) {
            if(closed.get()) {
                return
            }
            if(monitorJob?.isActive == true) {
                return
            }
            monitorJob = scope.launch(Dispatchers.IO) {
                monitorConnection(this@P2pConnectionManager)
            }
        }
    }
    /**
     * Returns the running job with null, or a new LAZY job with the previous inactive job (or
     * null). A lazy job does nothing until the caller starts or joins it.
     */
    fun ensureConnectJob(gi : ConnectParams) : kotlin.Pair<Job, Job?> {
        synchronized(lock) {
            val r1 = connectJob
            if(r1?.isActive == true) {
                return kotlin.Pair(r1, null)
            }

            val dr = scope.launch(dispatcher, start = CoroutineStart.LAZY) { connectWithRetry(gi) }
            connectJob = dr
            return kotlin.Pair(dr, r1)
        }
    }
    /**
     * True only in debug builds with the region switch enabled and the provider set to one of the
     * two UAT environments.
     */
    fun isUatRegion(): Boolean {
        if(!isDebugBuild || !regionConfig.enabled) {
            return false
        }
        val nq1 = regionConfig.provider.get()
        return nq1 == ServerEnvironment.UAT_CN || nq1 == ServerEnvironment.UAT_GLOBAL
    }
    /**
     * Polls every 500 ms and returns once the engine disconnects or the record leaves Online.
     */
    suspend fun waitForOnlineState(ni: PeerEngine, lj : ConnectionRecord) {
        while(ni.isConnected() && lj.state == P2pSessionState.Online) {
            delay(500.milliseconds)
        }
    }
    /**
     * Gives the stored info only when the session belongs to this engine; otherwise it returns
     * blank fields with the current region flag.
     */
    fun getConnectionInfo(ni: PeerEngine): ConnectionInfo2 {
        synchronized(lock) {
            var q = session
            if(q != null) {
                if((q.engine !== ni)) {
                    q = null
                }
                if(q != null) {
                    return q.info
                }
            }
        }
        return ConnectionInfo2("", "", "", "", isUatRegion())
    }
    /**
     * Compares by identity, so an older loop stops as soon as a newer attempt replaces
     * currentAttempt or disconnect clears it.
     */
    fun isCurrentAttempt(mj: P2pConnectAttempt): Boolean {
        synchronized(lock) {
            return !closed.get() && currentAttempt === mj
        }
    }

    /**
     * Clears references only when they still point at this job, so a finishing old job cannot wipe
     * a newer job's entry.
     */
    fun clearConnectJob(bd: Job?) {
        if (bd == null) {
            return
        }
        synchronized(lock) {
            if (connectJob === bd) {
                connectJob = null
            }
            val q = session
            if (q?.connectJob === bd) {
                q.connectJob = null
            }
        }
    }

    suspend fun connectWithRetry(gi: ConnectParams) {
        // If the manager is already closed, the attempt is never registered, isCurrentAttempt is
        // false and the loop body never runs.
        val body = P2pConnectAttempt(gi)
        synchronized(lock) {
            if (!closed.get()) {
                currentAttempt = body
            }
        }
        var failures = 0
        try {
            while(coroutineContext.isActive && isCurrentAttempt(body)) {
                statusFlow.value = P2pConnectionState.Connecting
                val itemState: PeerEngine
                val lj: ConnectionRecord
                try {
                    itemState = connect(gi) as PeerEngine
                    // Replaces the record that connect stored with a new one for the same engine.
                    lj = ConnectionRecord(getConnectionInfo(itemState), itemState)
                    synchronized(lock) {
                        session = lj
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    failures++
                    delay(computeBackoff(failures))
                    continue
                }
                lj.connectJob = coroutineContext[Job]
                val started = itemState.connectTo(gi.peerId)
                // A non-positive result from connectTo counts as a failure; updateSessionState
                // first records a kick-out or rebuild request.
                if (started <= 0) {
                    updateSessionState(lj)
                    failures++
                    delay(computeBackoff(failures))
                    continue
                }
                val ok = awaitOnlineWithin(itemState, lj)
                // Checked after the wait so a cancellation during the wait does not lead to
                // another reconnect.
                coroutineContext.ensureActive()
                if (!ok) {
                    itemState.submitAndWait { itemState.disconnect() }
                    updateSessionState(lj)
                    failures++
                    statusFlow.value = P2pConnectionState.Connecting
                    delay(computeBackoff(failures))
                    continue
                }
                // Resetting means the next drop waits about 2 seconds: failures becomes 1, and 1
                // shl 1 gives 2 s plus jitter.
                failures = 0
                statusFlow.value = P2pConnectionState.Connected
                waitForOnlineState(itemState, lj)
                // The session dropped out of the online state: stop the engine and retry
                itemState.submitAndWait { itemState.disconnect() }
                coroutineContext.ensureActive()
                // Leaves without backoff when disconnect or a newer attempt has taken over.
                if (!isCurrentAttempt(body)) {
                    break
                }
                updateSessionState(lj)
                failures++
                statusFlow.value = P2pConnectionState.Connecting
                delay(computeBackoff(failures))
            }
        } finally {
            // Releases the session only while this loop is still the current attempt.
            // NonCancellable lets the release finish even though the job is being cancelled.
            if (isCurrentAttempt(body)) {
                val job = coroutineContext[Job]
                withContext(NonCancellable) {
                    releaseSession(this@P2pConnectionManager, job)
                }
            }
            clearConnectJob(coroutineContext[Job])
        }
    }
    // Exponential backoff capped at 30 seconds plus up to 500 ms of jitter
    fun computeBackoff(i: Int): Duration {
        val minDelay = 1.seconds
        val maxDelay = 30.seconds
        // failures 0 gives 1 s, 3 gives 8 s, and 5 or more gives 32 s, which minOf caps at 30 s;
        // negative counts are treated as 0.
        val base = minDelay * (1 shl i.coerceIn(0, 5))
        val jitter = Random.Default.nextLong(500).milliseconds
        return minOf(base, maxDelay) + jitter
    }
    /**
     * KickedOut takes priority over NeedsRebuild; if neither applies, the state is left unchanged.
     */
    fun updateSessionState(lj: ConnectionRecord) {
        val engine = lj.engine
        if (engine.kickedOut) {
            lj.state = P2pSessionState.KickedOut
            return
        }
        if (engine.rebuildRequest != null) {
            lj.state = P2pSessionState.NeedsRebuild
        }
    }
    /**
     * Acts only when an attempt exists, the given engine (if any) is the session's, and the status
     * is Connected. Switching to Connecting under the lock means only the first of several failing
     * callers launches a reconnect. A null engine skips the identity check.
     */
    fun resetToConnecting(ni: PeerEngine?) {
        var gi: ConnectParams? = null
        synchronized(lock) {
            val s = currentAttempt
            if (s != null) {
                if (ni != null) {
                    val q = session
                    if (q?.engine !== ni) {
                        return
                    }
                }
                if (statusFlow.value == P2pConnectionState.Connected) {
                    statusFlow.value = P2pConnectionState.Connecting
                    gi = s.params
                }
            }
        }
        val target = gi ?: return
        scope.launch(Dispatchers.IO) {
            reconnect(this@P2pConnectionManager, target)
        }
    }
    /**
     * If stop returns false or throws, release runs on an IO coroutine so the caller is not
     * blocked further.
     */
    fun disconnectEngine(ni: PeerEngine) {
        val ok = try {
            ni.stop(1500)
        }
        catch (_: Throwable) { false }
        if(!ok) {
            scope.launch(Dispatchers.IO) { ni.release() }
        }
    }
    /**
     * The 20-second deadline uses wall-clock time and is polled every 100 ms. It returns false
     * early if the record leaves Online, initResult is 0, or the engine's state is no longer
     * Connecting.
     */
    suspend fun awaitOnlineWithin(ni: PeerEngine, lj: ConnectionRecord): Boolean {
        val l = System.currentTimeMillis() + 20_000
        while(System.currentTimeMillis() < l) {
            if(ni.isConnected()) {
                return true
            }
            if(lj.state != P2pSessionState.Online) {
                return false
            }
            if(ni.initResult == 0 || ni.state.value != P2pConnectionState.Connecting) {
                return false
            }
            delay(100.milliseconds)
        }
        return false
    }
    fun sendMessage(l: Long, s: String): TransportResult {
        val ni : PeerEngine?
        val itemState : PeerEngine? = synchronized(lock) {
            // An engine is used only while an attempt is active; otherwise the send fails locally
            // with code -11.
            if(this.currentAttempt != null) {
                this.session?.engine
            } else {
                null
            }
        }
        ni = itemState
        if(ni == null || !ni.isConnected()) {
            val fk = RetryableError(-11)
            resetToConnecting(ni)
            return fk
        }
        // The length is counted in UTF-8 bytes, not characters: "é" adds 2 bytes.
        val bytes = s.toByteArray(StandardCharsets.UTF_8)
        // Header: magic, version, type, request id, reserved, payload length
        val byteBuffer = ByteBuffer.allocate(22 + bytes.size).order(ByteOrder.BIG_ENDIAN)
        byteBuffer.putInt(1345474648)
        byteBuffer.put(1.toByte())
        byteBuffer.put(16.toByte())
        byteBuffer.putLong(l)
        byteBuffer.putInt(0)
        byteBuffer.putInt(bytes.size)
        byteBuffer.put(bytes)
        val bs = byteBuffer.array()
        // The send runs through the engine's submitAndWait, and this thread waits for its code.
        val c4 = ni.submitAndWait { ni.send(bs) }
        // Positive means SendAck. 0, -4, -6 and -8 are ErrorCode. -1, -2, -7, -9, -11 and -127 are
        // RetryableError. Every other negative is ConnectionLost, and only RetryableError triggers
        // a reconnect here.
        val jk = if (c4 > 0) {
            SendAck(c4)
        } else if (c4 == 0 || c4 == -4 || c4 == -6 || c4 == -8) {
            ErrorCode(c4)
        } else if (c4 != -1 && c4 != -2 && c4 != -7 && c4 != -9 && c4 != -11 && c4 != -127) {
            ConnectionLost(c4)
        } else {
            RetryableError(c4)
        }
        if (jk is RetryableError) {
            resetToConnecting(ni)
        }
        return jk
    }
    suspend fun sendMessageWithRetry(l: Long, s: String): TransportResult {
        // The lambda repeats sendMessage under RetryHelper with sendRetryDelays, and the result is
        // cast back to TransportResult.
        val o = RetryHelper.retry(sendRetryDelays) { sendMessage(l, s) }
        val jk = o as TransportResult
        // An ErrorCode still left after the retries resets with a null engine, which skips the
        // engine identity check.
        if (jk is ErrorCode) {
            resetToConnecting(null)
        }
        return jk
    }
    companion object {
        @JvmField
        val sendRetryDelays = longArrayOf(100, 300, 700)
    }
}
