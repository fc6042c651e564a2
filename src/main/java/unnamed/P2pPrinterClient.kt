/*
 * Binds to one printer target at a time, sends text commands over a P2P session and matches each
 * reply to its request ID, and requests files that a FileReceiver writes into temporary part
 * files. A binding state holds an enabled flag, a target and a version that rises on each change,
 * and callers compare their DownloadSource's address and version with it to detect that the
 * printer changed. Two collectors, started at construction, react to connection states and to
 * transport events. A request waits for a connected state, registers a deferred or a part, sends
 * under stateLock and then waits with a timeout, removing its registration in a finally block.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class P2pPrinterClient(
    val session: P2pConnectionManager,
    val fileReceiver: FileReceiver,
    // The camera preview's frame decoder; the client only keeps it for the preview's video session.
    val previewHandler: MjpegFrameDecoder,
    val dispatcher: P2pTransportEvents,
    val scope: CoroutineScope,
) {
    /**
     * Mirrors the session's status flow, so every connection check in this class reads the
     * session's own state.
     */
    val connectionState: StateFlow<P2pConnectionState> = session.statusAlias
    /**
     * Starts disabled; only updateState replaces it, and each replacement carries a version one
     * higher than before.
     */
    val requestState: MutableStateFlow<P2pBindingState> =
        MutableStateFlow(P2pBindingState.DISABLED_STATE)
    /**
     * Guards the read-compare-write of requestState and the check-then-send in sendRequest, so a
     * send cannot slip between a binding change and its cleanup.
     */
    val stateLock = Any()
    /**
     * Reply waiters keyed by request ID; each is completed with the reply payload, with null on
     * cleanup, or exceptionally when the connection drops or the binding changes.
     */
    val pendingResponses = ConcurrentHashMap<Long, CompletableDeferred<String?>>()
    /**
     * File requests in flight, kept so updateState can cancel them in the receiver.
     */
    val activeRequestIds = ConcurrentHashMap.newKeySet<Long>()
    /**
     * Seeded with the current time, so IDs issued by nextRequestId keep rising with the clock.
     */
    val lastRequestId = AtomicLong(System.currentTimeMillis())
    val closed = AtomicBoolean(false)
    val jobLock = Any()
    /**
     * At most one session setup job exists at a time; it is read and written only under jobLock.
     */
    var pendingJob: Job? = null

    init {
        scope.launch(Dispatchers.IO) {
            // Both collectors run on the IO dispatcher for the lifetime of scope.
            connectionState.collect(this@P2pPrinterClient::handleConnectionState)
        }
        scope.launch(Dispatchers.IO) {
            dispatcher.collect(this@P2pPrinterClient::handleTransportEvent)
        }
    }

    private fun handleConnectionState(status: P2pConnectionState) {
        when (status) {
            P2pConnectionState.Connected -> {}
            P2pConnectionState.Disconnected -> {
                clearJob()
                // The conditional remove lets only one party complete a waiter, so a concurrent
                // reply or a sendCommand cleanup cannot complete it a second time.
                pendingResponses.forEach { (id, entry) ->
                    if (pendingResponses.remove(id, entry)) {
                        entry.completeExceptionally(IllegalStateException("P2P disconnected"))
                    }
                }
            }
            P2pConnectionState.Error -> {
                clearJob()
                pendingResponses.forEach { (id, entry) ->
                    if (pendingResponses.remove(id, entry)) {
                        entry.completeExceptionally(IllegalStateException(status.description))
                    }
                }
                activeRequestIds.clear()
            }
            P2pConnectionState.Connecting -> {
                // A Connecting state starts setup only if none is running and the client is not
                // closed; the address comes from the current binding target.
                synchronized(jobLock) {
                    if (pendingJob == null && !closed.get()) {
                        pendingJob = scope.launch(Dispatchers.IO) {
                            session.setupSession(255L, requestState.value.target.address, 55L)
                        }
                    }
                }
            }
        }
    }

    private suspend fun handleTransportEvent(event: ActionReference2) {
        when (event) {
            is TransferMessage -> EventHandler2(fileReceiver, 18).emit(event)
            is ConnectionStatusEvent -> {
                // Events from any source other than the bound, connected printer are dropped.
                if (!isPrinterConnected(event.actionId)) return
                // The event's flags carry the request ID that sendRequest sent.
                val requestId = event.flags
                // A reply whose waiter has already timed out or been cleared is ignored.
                val response = pendingResponses.remove(requestId) ?: return
                response.complete(event.payload)
            }
            else -> Unit
        }
    }

    fun clearJob() {
        synchronized(jobLock) {
            pendingJob?.cancel(null)
            pendingJob = null
        }
    }

    fun reset() {
        // The binding is cleared first, so waiting requests fail with "printer changed" before the
        // setup job is cancelled and the session is closed.
        updateState(false, ConnectParams.DISCONNECTED)
        clearJob()
        session.disconnect()
    }

    fun matchesState(target: DownloadSource): Boolean {
        val current = requestState.value
        // The version check means a DownloadSource captured before any binding change no longer
        // matches, even when the address is the same.
        return current.enabled &&
                current.target.address == target.address &&
                current.version == target.version
    }

    fun isConnectedTo(target: DownloadSource): Boolean {
        return matchesState(target) &&
                connectionState.value == P2pConnectionState.Connected &&
                session.getSessionId() == target.address
    }

    fun isPrinterConnected(sourceId: String): Boolean {
        val id = StringUtil.normalize(sourceId, sourceId)
        // An ID that normalizes to an empty string never counts as connected.
        if (id.length == 0) return false
        val current = requestState.value
        return current.enabled &&
                current.target.isValid() &&
                current.target.address == id &&
                connectionState.value == P2pConnectionState.Connected &&
                session.getSessionId() == id
    }

    fun nextRequestId(): Long {
        while (true) {
            val last = lastRequestId.get()
            if (last == Long.MAX_VALUE) {
                error("P2P request ID space exhausted")
            }
            // IDs strictly increase even if the clock goes back. For example, with last at 1000
            // and the clock at 990 the result is 1001, and with the clock at 2000 it is 2000.
            val candidate = maxOf(System.currentTimeMillis(), last + 1L)
            // If another thread changed the value first, the loop retries with the new last value.
            if (lastRequestId.compareAndSet(last, candidate)) {
                return candidate
            }
        }
    }

    suspend fun sendCommand(
        target: DownloadSource,
        payload: String,
        callback: Long,
        sequence: Long,
    ): Result<String> {
        // Here sequence is the connection timeout in milliseconds.
        val result2 = awaitConnection(target, sequence)
        when (result2) {
            PrinterStatus.PRINTER_CHANGED -> {
                return Result.failure(IllegalStateException("P2P printer changed"))
            }
            PrinterStatus.TIMEOUT -> {
                return Result.failure(IllegalStateException("P2P connection timeout"))
            }
            PrinterStatus.READY -> Unit
            else -> throw NoWhenBranchMatchedException()
        }

        val requestId = nextRequestId()
        val response = CompletableDeferred<String?>()
        if (pendingResponses.putIfAbsent(requestId, response) != null) {
            return Result.failure(IllegalStateException("Duplicate P2P request ID: $requestId"))
        }

        return try {
            // This is checked again after registering, because the binding may have changed after
            // awaitConnection, and updateState fails only waiters that are already registered.
            if (!isConnectedTo(target)) {
                return Result.failure(IllegalStateException("P2P printer changed"))
            }
            if (!sendRequest(target, requestId, payload)) {
                return Result.failure(IllegalStateException("P2P command send failed"))
            }

            // Callback is the reply timeout in milliseconds, raised to at least 1, so 0 gives 1
            // ms.
            val timeoutMillis = if (callback < 1L) 1L else callback
            val timeout = timeoutMillis.toDuration(DurationUnit.MILLISECONDS)
            // The result is null on timeout or on a null completion; an exceptional completion
            // throws and becomes a failure in the catch below.
            val completed = withTimeoutOrNull(timeout) { response.await() }
            if (completed != null && matchesState(target)) {
                Result.success(completed)
            } else if (completed != null) {
                Result.failure(IllegalStateException("P2P printer changed"))
            } else {
                Result.failure(IllegalStateException("P2P response timeout"))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still cancels instead of getting
            // a failed Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        } finally {
            // Removing the waiter only if it is still the registered one keeps a late reply from
            // finding it, and completing it with null releases it.
            if (pendingResponses.remove(requestId, response)) {
                response.complete(null)
            }
        }
    }

    suspend fun requestFile(
        target: DownloadSource,
        payload: String,
        partId: Long,
        chunkIndex: Long,
        perimeter: Long,
        filament: Long,
        filamentSize: Long,
    ): Result<PartFile> {
        // Here filamentSize is the connection timeout in milliseconds, and partId is the expected
        // size.
        val awaitResult = awaitConnection(target, filamentSize)
        when (awaitResult) {
            PrinterStatus.PRINTER_CHANGED -> {
                return Result.failure(IllegalStateException("P2P printer changed"))
            }
            PrinterStatus.TIMEOUT -> {
                return Result.failure(IllegalStateException("P2P connection timeout"))
            }
            PrinterStatus.READY -> Unit
            else -> throw NoWhenBranchMatchedException()
        }

        val requestId = nextRequestId()
        // The expected size must be positive and at most 512 MiB.
        if (fileReceiver.closed.get() || requestId <= 0L || partId <= 0L || partId > 536870912L) {
            return Result.failure(IllegalStateException("P2P file receiver setup failed"))
        }
        var file: File? = null
        val part = try {
            file = File.createTempFile("p2p_${requestId}_", ".part", fileReceiver.directory)
            PartFile(partId, file)
        } catch (e: Exception) {
            file?.delete()
            return Result.failure(IllegalStateException("P2P file receiver setup failed"))
        }
        // Any part already stored under this ID is replaced and then discarded while holding its
        // own lock.
        fileReceiver.parts.put(requestId, part)?.let { previous ->
            synchronized(previous) {
                FileReceiver.discard(previous, null)
            }
        }
        // The receiver may have been closed while the part was being registered.
        if (fileReceiver.closed.get() && fileReceiver.parts.remove(requestId, part)) {
            synchronized(part) {
                FileReceiver.discard(part, null)
            }
            return Result.failure(IllegalStateException("P2P file receiver setup failed"))
        }
        // The ID is registered only once the part exists, so a binding change can cancel this
        // transfer.
        activeRequestIds += requestId

        return try {
            if (!isConnectedTo(target)) {
                return Result.failure(IllegalStateException("P2P printer changed"))
            }
            if (!sendRequest(target, requestId, payload)) {
                return Result.failure(IllegalStateException("P2P file request send failed"))
            }

            when (val received = fileReceiver.awaitFile(requestId, chunkIndex, perimeter, filament)) {
                is ReceiveFailure -> Result.failure(
                    IllegalStateException("P2P file receive failed: ${received.reason}")
                )
                is ReceiveSuccess -> {
                    if (matchesState(target)) {
                        Result.success(received.part)
                    } else {
                        // A file received after the binding changed is deleted rather than
                        // returned.
                        received.part.file.delete()
                        Result.failure(IllegalStateException("P2P printer changed"))
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        } finally {
            activeRequestIds.remove(requestId)
            // The receiver is always told to cancel this ID, which covers timeouts, failures and
            // success alike.
            fileReceiver.cancel(requestId)
        }
    }

    fun updateState(enabled: Boolean, target: ConnectParams) {
        val changed = synchronized(stateLock) {
            val current = requestState.value
            // The version rises only when the enabled flag or the target differs. For example, at
            // version 3 the same values leave the state unchanged with no side effects, while a
            // new target gives version 4.
            val next = if (current.enabled == enabled && current.target == target) {
                current
            } else {
                P2pBindingState(enabled, target, current.version + 1L)
            }
            if (next == current) {
                false
            } else {
                requestState.value = next
                true
            }
        }
        if (!changed) return

        // Waiters are failed outside the lock; the conditional remove keeps each one from being
        // completed twice.
        pendingResponses.forEach { (id, latch) ->
            if (pendingResponses.remove(id, latch)) {
                latch.completeExceptionally(IllegalStateException("P2P printer changed"))
            }
        }
        activeRequestIds.forEach(fileReceiver::cancel)
    }

    suspend fun awaitConnection(
        target: DownloadSource,
        timeoutMillis: Long,
    ): PrinterStatus {
        // A closed client or a stale target fails at once, without waiting.
        if (closed.get() || !matchesState(target)) return PrinterStatus.PRINTER_CHANGED
        if (isConnectedTo(target)) return PrinterStatus.READY

        val timeout = (if (timeoutMillis < 1L) 1L else timeoutMillis).toDuration(
            DurationUnit.MILLISECONDS,
        )
        val connected = withTimeoutOrNull(timeout) {
            // StateFlow replays its current value, so first returns immediately if the connection
            // came up between the earlier check and here.
            connectionState.first { isConnectedTo(target) }
            true
        }

        return when {
            connected == true -> PrinterStatus.READY
            // On timeout the result depends on the binding: if it still matches, this is a plain
            // timeout; otherwise the printer changed.
            matchesState(target) -> PrinterStatus.TIMEOUT
            else -> PrinterStatus.PRINTER_CHANGED
        }
    }

    fun sendRequest(target: DownloadSource, id: Long, payload: String): Boolean {
        synchronized(stateLock) {
            // Holding stateLock means a message is either sent before a binding change, in which
            // case updateState fails its waiter, or not sent at all.
            return isConnectedTo(target) && session.sendMessage(id, payload) is SendAck
        }
    }
}
