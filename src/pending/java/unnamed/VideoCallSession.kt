package unnamed

import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonElement
import kotlinx.coroutines.CoroutineScope
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets

/**
 * Coordinates one video session: start, request, stop and connect timeout.
 */
class VideoCallSession(
    private val transport: P2pPrinterClient,
    private val listener: MjpegFrameDecoder,
) {
    private val lock = Any()

    private val state: ModelStateFlow<VideoCallState> = modelStateFlow(IdleState)

    val stateView: ModelStateFlow<VideoCallState> = state


    private var pendingConnection: PendingConnection? = null

    /** True while a request_video has been sent for the current token. */
    private var requestSent: Boolean = false


    private var currentToken: Any? = null

    /** Set once the connection for currentToken is established. */
    private var ready: Boolean = false

    private var connectJob: Job? = null

    private var pendingJob: Job? = null

    private val requestJson: String = run {
        val fields = LinkedHashMap<String, JsonElement>()
        fields["method"] = jsonScalar("request_video")
        JsonObject(fields).toString()
    }

    private val stopJson: String = run {
        val fields = LinkedHashMap<String, JsonElement>()
        fields["method"] = jsonScalar("stop_video")
        JsonObject(fields).toString()
    }

    suspend fun awaitConnectTimeout(token: Any) {
        waitMillis(15000L)
        // Only the session that started this wait may fail it; a later start or stop replaces the
        // token, and reaching ready cancels the timeout.
        if (!synchronized(lock) { currentToken === token && !ready }) return
        fail(token, ConnectionError("connect timeout"), true)
    }

    fun stop(target: VideoCallState, clearPending: Boolean) {
        val stopRequested: Boolean
        synchronized(lock) {
            // Stopping an idle session, or one already in the target state, does nothing and sends
            // nothing.
            if (target == StoppedState && currentToken == null) return
            if (currentToken == null && state.value == target) return
            // Captured under the lock so stop_video goes out only if a request was sent, and is
            // written after the lock is released.
            stopRequested = requestSent
            currentToken = null
            connectJob?.cancel(null)
            connectJob = null
            pendingJob = null
            requestSent = false
            ready = false
            if (clearPending) pendingConnection = null
            listener.stop()
            state.updateState(null, target)
        }
        if (stopRequested) sendStopVideo()
    }

    private fun fail(token: Any, error: VideoCallState, sendStop: Boolean) {
        val stop: Boolean
        synchronized(lock) {
            // A stale token belongs to a replaced session and must not touch the current one.
            if (currentToken !== token) return
            stop = sendStop && requestSent
            currentToken = null
            connectJob?.cancel(null)
            connectJob = null
            pendingJob = null
            requestSent = false
            ready = false
            pendingConnection = null
            listener.stop()
            state.updateState(null, error)
        }
        if (stop) sendStopVideo()
    }

    suspend fun requestVideo(token: Any) {
        synchronized(lock) {
            // Only valid from Standby for the current token. requestSent is set before the reply,
            // so a stop during the request still sends stop_video.
            if (currentToken !== token || state.value != StandbyState) return
            requestSent = true
            state.updateState(null, RequestingState)
        }

        val reply = transport.channel.request(transport.sessionId(), requestJson)
        // Retryable errors and lost connections return to Standby so the request can be repeated;
        // a rejection ends the session without sending stop_video.
        when (reply) {
            is Accepted -> { }
            is Rejected -> fail(token, ConnectionError("request_video rejected: " + reply.reason), false)
            is RetryableError, is ConnectionLost -> settle(token)
        }
    }


    private fun settle(token: Any) {
        synchronized(lock) {
            if (currentToken !== token) return
            requestSent = false
            state.updateState(null, StandbyState)
        }
    }

    fun start(scope: CoroutineScope) {
        // A fresh object per start; sessions are told apart by identity (===).
        val token = Any()
        synchronized(lock) {
            connectJob?.cancel(null)
            listener.start()
            currentToken = token
            requestSent = false
            ready = false
            pendingJob = null
            state.updateState(null, StandbyState)
        }
        val job = scope.launchTask(TaskContexts.background) { awaitConnectTimeout(token) }
        // Clears the job slot only if this session is still current, so a newer session's job is
        // never dropped.
        job.onCompletion { _ ->
            synchronized(lock) {
                if (currentToken === token) connectJob = null
            }
        }
        synchronized(lock) {
            if (currentToken === token) {
                connectJob = job
            } else {
                job.cancel(null)
            }
        }
    }

    private fun sendStopVideo() {
        val transport = this.transport
        val stopJson = this.stopJson
        if (!transport.closed.get()) {
            val channel = transport.channel
            val sessionId = transport.sessionId()
            val peer: PeerLink? = synchronized(channel.lock) {
                if (channel.session != null) channel.link?.peer else null
            }
            if (peer != null && peer.isConnected()) {
                val bytes = stopJson.toByteArray(StandardCharsets.UTF_8)
                // 22-byte header (magic "P2PX", two header bytes, session id, reserved int, payload length), then the payload.
                val buffer = ByteBuffer.allocate(bytes.size + 22).order(ByteOrder.BIG_ENDIAN)
                buffer.putInt(1345474648)
                buffer.put(1.toByte())
                buffer.put(16.toByte())
                buffer.putLong(sessionId)
                buffer.putInt(0)
                buffer.putInt(bytes.size)
                buffer.put(bytes)
                val frame = buffer.array()
                if (peer.started && peer.readyLatch.count == 0L && peer.workerCount > 0 && peer.running.get() && peer.handle != 0) {
                    val task = SendTask { peer.sendFrame(frame) }
                    // Drop the task again if the peer stopped while it was being queued.
                    if (peer.enqueue(task) && (!peer.running.get() && peer.pending.remove(task))) {
                        task.discard()
                        return
                    }
                }
            }
        }
    }
}
