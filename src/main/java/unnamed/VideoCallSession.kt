/*
 * Drives one video stream over the P2P link through the states idle, standby, requesting, stopped
 * and error. start issues a fresh token and launches the worker coroutines under connectJob, and
 * requestVideo sends request_video. stop and fail reset everything back to a target state. Every
 * call compares its token by identity with currentToken under lock, so work left over from an
 * earlier start does nothing. stop_video is only sent after the lock is released, and only if a
 * request_video had been sent.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.FutureTask
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets

/**
 * Coordinates one video session: start, request, stop and connect timeout.
 */
class VideoCallSession(
    val transport: P2pPrinterClient,
    val listener: MjpegFrameDecoder,
) {
    /**
     * Every write to the token, flags, jobs and state in this class happens while holding this
     * monitor.
     */
    @JvmField val lock = Any()

    private val state: MutableStateFlow<VideoCallState> = MutableStateFlow(VideoIdle)

    @JvmField val stateView: MutableStateFlow<VideoCallState> = state


    /**
     * fail always clears this, and stop clears it only when clearPending is true.
     */
    var pendingConnection: PendingConnection? = null

    /** True while a request_video has been sent for the current token. */
    @JvmField var requestSent: Boolean = false


    /**
     * A new Any for each start, compared with === and null while no session runs, so stale workers
     * fail their token checks.
     */
    @JvmField var currentToken: Any? = null

    /** Set once the connection for currentToken is established: its first frame arrived. */
    @JvmField var ready: Boolean = false

    var connectJob: Job? = null

    /** The state of the P2P link the video goes over. */
    val connectionInfo get() = transport.connectionState

    /**
     * The timeout runs as a child of connectJob, so cancelling connectJob also cancels it; stop
     * and fail therefore only drop the reference.
     */
    @JvmField var pendingJob: Job? = null

    /**
     * Built once and reused for every request_video send.
     */
    private val requestJson: String = run {
        val fields = LinkedHashMap<String, JsonElement>()
        fields["method"] = JsonPrimitive("request_video")
        JsonObject(fields).toString()
    }

    private val stopJson: String = run {
        val fields = LinkedHashMap<String, JsonElement>()
        fields["method"] = JsonPrimitive("stop_video")
        JsonObject(fields).toString()
    }

    suspend fun awaitConnectTimeout(token: Any) {
        delay(15000L)
        // Returns quietly if the session was replaced or stopped, or if the first frame arrived
        // within the 15 s.
        if (!synchronized(lock) { currentToken === token && !ready }) return
        fail(token, VideoError("connect timeout"), true)
    }

    fun stop(target: VideoCallState, clearPending: Boolean) {
        val stopRequested: Boolean
        synchronized(lock) {
            // Example: stop(VideoIdle, …) with no token while in VideoError still moves the state
            // to VideoIdle, and no stop_video is sent because requestSent is already false.
            if (target == VideoStopped && currentToken == null) return
            if (currentToken == null && state.value == target) return
            // Captured before the reset below clears requestSent, so the stop message goes out
            // only for a request that was actually sent.
            stopRequested = requestSent
            currentToken = null
            connectJob?.cancel(null)
            connectJob = null
            pendingJob = null
            requestSent = false
            ready = false
            if (clearPending) pendingConnection = null
            listener.stop()
            state.value = target
        }
        // Sent outside the lock so the transport work does not hold up other callers.
        if (stopRequested) sendStopVideo()
    }

    fun fail(token: Any, error: VideoCallState, sendStop: Boolean) {
        val stop: Boolean
        synchronized(lock) {
            if (currentToken !== token) return
            // A fail caused by a rejected request passes false, since the peer already refused the
            // video.
            stop = sendStop && requestSent
            currentToken = null
            connectJob?.cancel(null)
            connectJob = null
            pendingJob = null
            requestSent = false
            ready = false
            pendingConnection = null
            listener.stop()
            state.value = error
        }
        if (stop) sendStopVideo()
    }

    suspend fun requestVideo(token: Any) {
        synchronized(lock) {
            // Only a session in VideoStandby may request, so a second call while VideoRequesting
            // is ignored.
            if (currentToken !== token || state.value != VideoStandby) return
            requestSent = true
            state.value = VideoRequesting
        }

        // Sent outside the lock; the reply may come back after a stop, which the token checks in
        // fail and settle absorb.
        val reply = transport.session.sendMessageWithRetry(transport.nextRequestId(), requestJson)
        when (reply) {
            is SendAck -> { }
            is ErrorCode -> fail(token, VideoError("request_video rejected: " + reply.code), false)
            is RetryableError, is ConnectionLost -> settle(token)
        }
    }


    private fun settle(token: Any) {
        synchronized(lock) {
            if (currentToken !== token) return
            requestSent = false
            state.value = VideoStandby
        }
    }

    fun start(scope: CoroutineScope) {
        val token = Any()
        synchronized(lock) {
            // Any previous session's jobs are cancelled before its token is replaced.
            connectJob?.cancel(null)
            listener.start()
            currentToken = token
            requestSent = false
            ready = false
            pendingJob = null
            state.value = VideoStandby
        }
        // The body of SuspendLambda case 12 (pending with its lambda group): the decoder's events
        // and the link's state are collected undispatched, and the connect timeout runs as
        // pendingJob until the first frame cancels it.
        val job = scope.launch(Dispatchers.Default) {
            launch(start = CoroutineStart.UNDISPATCHED, block = VideoCallWorker(this@VideoCallSession, token, null, 0))
            launch(start = CoroutineStart.UNDISPATCHED, block = VideoCallWorker(this@VideoCallSession, token, null, 1))
            val timeout = launch(block = VideoCallWorker(this@VideoCallSession, token, null, 2))
            // If stop, fail or another start ran in the meantime, the token differs and the
            // timeout is cancelled instead of stored.
            synchronized(lock) {
                if (currentToken === token) {
                    pendingJob = timeout
                } else {
                    timeout.cancel(null)
                }
            }
        }
        // Clears connectJob only while it still belongs to this token, so a newer session's job is
        // left alone.
        job.invokeOnCompletion { _ ->
            synchronized(lock) {
                if (currentToken === token) connectJob = null
            }
        }
        // The job is launched before it is published. If the token changed in between, the job is
        // cancelled here.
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
        // Nothing is sent once the transport is closed.
        if (!transport.closed.get()) {
            val channel = transport.session
            val sessionId = transport.nextRequestId()
            // A peer is taken only while the channel has a current attempt, and it is read under
            // the channel's own lock.
            val peer: PeerEngine? = synchronized(channel.lock) {
                if (channel.currentAttempt != null) channel.session?.engine else null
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
                // The frame is handed to the peer only if it is active, initialised with its latch
                // at zero, has a worker and a non-zero handle, and is running. Otherwise the stop
                // message is not sent.
                if (peer.active && peer.initLatch.count == 0L && peer.worker != null && peer.running && peer.handle != 0) {
                    val task = FutureTask { peer.send(frame) }
                    // Drop the task again if the peer stopped while it was being queued.
                    if (peer.post(task) && (!peer.running && peer.tasks.remove(task))) {
                        task.cancel(false)
                        return
                    }
                }
            }
        }
    }
}
