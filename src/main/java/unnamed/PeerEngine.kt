package unnamed

import com.peergine.connect.android.pgJniConnect
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One native P2P engine (pgJniConnect), logged in as [user] (plus [devUser] on UAT) on the P2P
 * server [serverName] with [authKey]. All native calls run on the engine's own worker thread
 * ([runEngine], started by P2pConnectionManager.connect): other threads hand work to it with
 * [post] or [submitAndWait]. The worker also polls the open session for frames, which go to
 * [listener], and for the peer's status, which drives [state], [kickedOut] and [rebuildRequest].
 */
class PeerEngine(
    val user: String,
    val devUser: String,
    val listener: PeerEventSink,
    val serverName: String,
    val authKey: String,
    val uat: Boolean,
) {
    val lock = Any()
    /** Set once under [lock] when the worker thread is started. */
    @Volatile var active = false
    /** Cleared by [stop]; the worker ends once it sees it cleared. */
    @Volatile @JvmField var running = false
    var worker: Thread? = null
    val localId: Int = lastLocalId.incrementAndGet()

    /** The native engine handle, positive once started. */
    @Volatile @JvmField var handle = 0
    /** jniStart's return: positive when the engine started; -1 until the worker has started it. */
    @Volatile @JvmField var initResult = -1
    /** Counted down once the worker has tried to start the engine. */
    @JvmField val initLatch = CountDownLatch(1)
    /** The open session, positive while one is open. */
    @Volatile @JvmField var sessionId = 0
    @JvmField val state = MutableStateFlow(P2pConnectionState.Disconnected)
    /** The account logged in elsewhere and the server put this engine out. */
    @Volatile var kickedOut = false
    /** The status code with which the server asked for this engine to be built anew, if it did. */
    @Volatile var rebuildRequest: Any? = null

    /** Work handed to the worker thread, run in order. */
    val tasks = LinkedBlockingQueue<Runnable>()

    /** The worker thread's body: starts the engine, serves posted work and polls the session until stopped. */
    fun runEngine() {
        val started = pgJniConnect.jniStart(user, devUser, serverName, authKey, uat)
        if (started > 0) {
            handle = started
        }
        initResult = started
        initLatch.countDown()
        try {
            while (running) {
                tasks.poll(POLL_MILLIS, TimeUnit.MILLISECONDS)?.run()
                pollSession()
            }
        } finally {
            running = false
            // Work posted after the loop ended still runs, so no submitAndWait caller is left waiting.
            while (true) {
                val task = tasks.poll() ?: break
                task.run()
            }
            disconnect()
            val h = handle
            handle = 0
            if (h > 0) {
                pgJniConnect.jniStop(h)
            }
        }
    }

    private fun pollSession() {
        val h = handle
        val session = sessionId
        if (h <= 0 || session <= 0) return
        while (true) {
            val frame = pgJniConnect.jniRecv(h, session, 0) ?: break
            listener.onFrame(this, frame)
        }
        when (val status = pgJniConnect.jniStatus(h, session)) {
            pgJniConnect.STATUS_ONLINE -> state.value = P2pConnectionState.Connected
            pgJniConnect.STATUS_KICKED_OUT -> {
                kickedOut = true
                state.value = P2pConnectionState.Error
            }
            pgJniConnect.STATUS_REBUILD -> {
                rebuildRequest = status
                state.value = P2pConnectionState.Error
            }
            else -> if (state.value == P2pConnectionState.Connected) {
                state.value = P2pConnectionState.Disconnected
            }
        }
    }

    /** Hands [task] to the worker thread; true once it is queued. */
    fun post(task: Runnable): Boolean = tasks.offer(task)

    /**
     * Runs [block] on the worker thread and returns its result. On the worker itself, or when no
     * worker runs, it runs in place.
     */
    fun <T> submitAndWait(block: () -> T): T {
        val thread = worker
        if (thread == null || thread === Thread.currentThread() || !thread.isAlive) {
            return block()
        }
        val task = FutureTask(block)
        post(task)
        return try {
            while (!task.isDone) {
                try {
                    task.get(POLL_MILLIS, TimeUnit.MILLISECONDS)
                } catch (e: TimeoutException) {
                    if (!thread.isAlive) task.run()
                }
            }
            task.get()
        } catch (e: java.util.concurrent.ExecutionException) {
            throw e.cause ?: e
        }
    }

    /** Whether a session is open and its peer answers. */
    fun isConnected(): Boolean = sessionId > 0 && state.value == P2pConnectionState.Connected

    /**
     * Closes the open session, if any, and reports Disconnected. Returns the closed session's id,
     * 0 when none was open, or initResult when the engine never started.
     */
    fun disconnect(): Int {
        val h = handle
        if (h <= 0 || initLatch.count != 0L) return -1
        if (initResult <= 0) return initResult
        val closed = sessionId
        sessionId = 0
        if (state.value != P2pConnectionState.Disconnected) {
            state.value = P2pConnectionState.Disconnected
        }
        if (closed > 0) {
            pgJniConnect.jniClose(h, closed)
        }
        return closed
    }

    /**
     * Opens a session to [peerId] on the worker, closing the previous one first. A positive return
     * is the new session id (the state becomes Connecting); anything else is the native error, and
     * -1 means the engine has no handle.
     */
    fun connectTo(peerId: String): Int = submitAndWait {
        var result = -1
        val h = handle
        if (h > 0) {
            if (running && initLatch.count == 0L) {
                result = disconnect()
            }
            result = pgJniConnect.jniOpen(h, peerId)
            if (result > 0) {
                sessionId = result
                state.value = P2pConnectionState.Connecting
            }
        }
        result
    }

    /** Sends one frame on the open session; the native return (bytes sent, or a negative error). */
    fun send(frame: ByteArray): Int {
        val h = handle
        val session = sessionId
        if (h <= 0 || session <= 0) return -11
        return pgJniConnect.jniSend(h, session, frame)
    }

    /**
     * Asks the worker to end and waits up to [timeoutMillis] for it. True once the worker has
     * ended (the engine is then freed).
     */
    fun stop(timeoutMillis: Long): Boolean {
        running = false
        val thread = worker ?: return true
        if (thread === Thread.currentThread()) return false
        thread.join(timeoutMillis)
        return !thread.isAlive
    }

    /** Ends the worker, waiting as long as it takes, so the engine is freed. */
    fun release() {
        running = false
        val thread = worker
        if (thread != null && thread !== Thread.currentThread()) {
            thread.join()
        }
    }

    companion object {
        private const val POLL_MILLIS = 50L
        private val lastLocalId = AtomicInteger()
    }
}
