/*
 * Keeps one link to a printer host over an RPC client. connect records the target and starts a
 * single watch coroutine that connects, refreshes the subscription and error list, then reconnects
 * after drops. The volatile fields are shared with that loop, which quits once target changes or
 * active is false. Watch starts are serialized on stateLock, and requests go out only while the
 * named serial number is the connected target.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class PrinterLinkManager(
    @JvmField val client: RpcClient,
    @JvmField val repository: PrinterRepository,
    val context: SessionFactory,
    val settings: NetworkStatus,
    @JvmField val subscriptionCache: FetchStateTracker,
) {
    /**
     * Host the link should reach; null means no link is wanted. The retry loop compares its
     * captured host with this field to detect a switch.
     */
    @Volatile
    @JvmField
    var target: ServerHost? = null

    /**
     * Gates revalidate, the retry loop, subscribeObjects and staleDurationMillis; nothing in this
     * class sets it.
     */
    @Volatile
    @JvmField
    var active: Boolean = false

    /**
     * Stamped at each connection attempt; staleDurationMillis measures silence from it when no
     * newer success exists.
     */
    @Volatile
    @JvmField
    var connectedSince: Long = 0L

    /**
     * Read by staleDurationMillis, where zero means no success has been recorded.
     */
    @Volatile
    @JvmField
    var lastSuccessTime: Long = 0L

    @Volatile
    @JvmField
    var pendingState: LinkSessionState? = null

    @Volatile
    @JvmField
    var reconnecting: Boolean = false

    /**
     * Guards watchJob so the check-then-launch in scheduleConnect cannot start two loops.
     */
    val stateLock = Any()
    @JvmField
    var watchJob: Job? = null
    var stateJob: Job? = null
    @JvmField
    var retryJob: Job? = null
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val connectedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * With DROP_OLDEST, emitters never suspend; past 64 buffered events the oldest is discarded.
     */
    @JvmField
    val eventChannel: MutableSharedFlow<DeviceCommand> = MutableSharedFlow(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<DeviceCommand> = eventChannel.asSharedFlow()

    /**
     * Seven observers start on construction and run on the IO scope until it is cancelled.
     */
    init {
        scope.launch { observeConnectionState() }
        scope.launch { observeClient() }
        scope.launch { observePrinterState() }
        scope.launch { observeSettingsChanges() }
        scope.launch { observeSubscriptions() }
        scope.launch { observePendingState() }
        scope.launch { observeNetworkState() }
    }

    fun connect(target: ServerHost) {
        val previous = this.target
        // Tears down the old host before the new one is recorded; clearing target first makes a
        // running loop see a mismatch and return.
        if (previous != null && previous != target) {
            this.target = null
            cancelWatch()
            client.disconnect("target changed")
            subscriptionCache.clear()
            cancelRetryJob()
        }
        this.target = target
        connectedState.value = true
        reconnecting = false
        val serialNumber = target.serialNumber
        // pendingKeys is guarded by the cache's own lock.
        synchronized(subscriptionCache.lock) {
            subscriptionCache.pendingKeys.add(serialNumber)
        }
        stateJob?.cancel(null)
        stateJob = null
        // Does nothing if a watch loop is still active, so calling connect again for the same host
        // reuses that loop.
        scheduleConnect()
    }

    fun disconnect(serialNumber: String?) {
        target = null
        connectedState.value = false
        reconnecting = false
        subscriptionCache.clear()
        stateJob?.cancel(null)
        stateJob = null
        cancelRetryJob()
        cancelWatch()
        // The serial number is used only as the disconnect reason.
        client.disconnect(serialNumber ?: "disconnect")
    }

    fun isConnectedTo(serialNumber: String): Boolean =
        target?.serialNumber == serialNumber && client.connectionState.value == ConnectionState.CONNECTED

    fun revalidate() {
        if (!active) return
        val hostParams = target ?: return
        // Clearing target first makes connect see no previous host and skip its own teardown.
        target = null
        cancelWatch()
        cancelRetryJob()
        client.disconnect("user revalidate")
        connect(hostParams)
    }

    suspend fun sendRequest(
        serialNumber: String,
        method: String,
        params: JsonObject,
    ): Result<RpcResponse> {
        // Fails without touching the client when another host is targeted or the link is not
        // CONNECTED.
        if (!isConnectedTo(serialNumber)) {
            return Result.failure(IllegalStateException("本地通道未激活 sn=$serialNumber"))
        }
        return client.request(method, params, 10000L).map { it.toRpcResponse() }
    }

    // Keeps the link to the current target alive: reconnects 1s after a drop, 30s after a failed attempt.
    suspend fun connectWithRetry() {
        // Each wait is followed by a recheck, because target or active may have changed while
        // suspended.
        while (true) {
            val current = target
            if (current == null || !active) return
            connectedSince = ClockMillis.now()
            val connected = client.connect(current)
            if (current != target || !active) return
            // Success refreshes state, suspends until the link leaves CONNECTED, then waits 1s; a
            // failed attempt waits 30s before retrying.
            if (connected) {
                refreshErrors(current)
                client.connectionState.first { it != ConnectionState.CONNECTED }
                if (current != target || !active) return
                delay(1000L.milliseconds)
            } else {
                delay(30000L.milliseconds)
            }
        }
    }

    // Subscribes to printer objects, up to three attempts with a growing pause between them.
    suspend fun subscribeObjects(host: ServerHost) {
        val maxAttempts = 3
        var attempt = 0
        // Pauses 3s after the first failure and 6s after the second; the third failure ends the
        // loop without waiting.
        while (attempt < maxAttempts && target == host && active) {
            val response = client.request("printer.objects.subscribe", subscribeObjectsParams, 5000L).getOrNull()
            if (response != null) {
                val payload = response.result
                val status = payload["status"] as? JsonObject
                if (status != null) {
                    val eventTime = payload["eventtime"]?.let { it.jsonPrimitive.content.toDoubleOrNull() }
                    repository.updateStatus(status, eventTime, host.serialNumber, true)
                }
                // Any response ends the attempts, even one without a status object.
                return
            }
            if (attempt < 2) {
                delay(((attempt + 1) * 3000L).milliseconds)
            }
            attempt++
        }
    }

    suspend fun refreshErrors(host: ServerHost) {
        // Stamps the cache before resubscribing, then fetches the error list; a failed or
        // unparsable reply emits nothing.
        subscriptionCache.markAllActive(ClockMillis.now())
        subscribeObjects(host)
        val params = buildJsonObject { put("method", "get_all_error_list") }
        val response = client.request("server.extensions.request", params, 10000L).getOrNull()
        if (response != null) {
            val errors = parseErrorList(repository.json, response.result)
            if (errors != null) {
                repository.errorUpdates.emit(ErrorListSnapshot(host.serialNumber, errors))
            }
        }
    }

    // Returns how long the connected link has gone without a response, or null while it looks healthy.
    fun staleDurationMillis(): Long? {
        val connected = client.connectionState.value == ConnectionState.CONNECTED
        val isActive = active
        val attemptTime = connectedSince
        val successTime = lastSuccessTime
        val now = ClockMillis.now()
        // Example: attempt at 100000, success at 105000, now 140000 gives 35000, which is at least
        // 30000. With no success since the attempt, 12000ms after it returns 12000.
        if (connected && isActive && attemptTime > 0L) {
            if (successTime > 0L) {
                val elapsed = now - successTime
                if (elapsed >= 30000L) {
                    return elapsed
                }
            }
            // Covers a link that connected but never answered, using the shorter 10s limit.
            if (successTime < attemptTime) {
                val elapsed = now - attemptTime
                if (elapsed >= 10000L) {
                    return elapsed
                }
            }
        }
        return null
    }

    fun scheduleConnect() {
        if (target == null) return
        synchronized(stateLock) {
            // A finished or cancelled job is replaced; a live one is kept.
            if (watchJob?.isActive == true) {
                return
            }
            watchJob = scope.launch { connectWithRetry() }
        }
    }

    fun cancelWatch() {
        synchronized(stateLock) {
            watchJob?.cancel(null)
            watchJob = null
        }
    }

    /**
     * Unlike watchJob, retryJob is changed without taking stateLock.
     */
    fun cancelRetryJob() {
        retryJob?.cancel(null)
        retryJob = null
    }

}
