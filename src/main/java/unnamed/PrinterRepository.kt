/*
 * Keeps the signed-in account's printer list and per-printer caches, and sends printer commands
 * over a live LAN link or through the cloud API. A command goes over the LAN when commandSender's
 * link manager is connected to that printer. Otherwise it goes to the cloud under a fresh request
 * id, which is marked pending in pendingRequests; the answer is later matched to that id through
 * onCommandResponse and awaitCommandAck. refreshFilaments fetches the list under a throttle, and
 * reconcileDevices then resolves the active device and merges online state into
 * printerObjectStore, which updateStatus also writes from LAN reports. Init-time collectors wipe
 * everything when the session ends and fold LAN error lists and assistant messages into state
 * flows.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import android.content.Context
import com.qiditech.maker.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.Locale

/**
 * scope runs the long-lived collectors started in the init blocks and the lazy shared fetches of
 * getCachedList, so their lifetime follows it.
 */
class PrinterRepository(
    private val remoteApi: PrinterApi,
    private val settingsStore: Json,
    private val connectionHolder: AccountStateHolder,
    private val printerRegistry: UserPreferences,
    private val commandSender: ReturnHandler,
    private val connectionMonitor: ConnectionMonitor,
    private val printerObjectStore: SliceStateStore,
    private val sessionCache: CacheStore,
    private val pendingRequests: CacheIndex,
    private val queryService: ActiveDeviceStore,
    private val notifier: ErrorReporter,
    private val context: Context,
    private val scope: CoroutineScope
) {

    /**
     * Set to the current time each time connectionMonitor calls its listeners, and zeroed by
     * clearState.
     */
    @Volatile var lastSyncTime = 0L

    @Volatile var lastCheckTime = 0L

    /**
     * A 30-minute window (60 * 30 * 1000 = 1,800,000 ms). refreshFilaments asks check(force)
     * before fetching, only a successful fetch stamps timestamp, and zeroing timestamp lets the
     * next refresh through.
     */
    private val _throttle = RefreshThrottle(60 * 30 * 1000L)

    /**
     * The PrinterInfo list from the last successful getPrinters call. reconcileDevices replaces
     * it, updateFilamentProperties edits it, and clearState empties it.
     */
    private val _filamentsFlow = MutableStateFlow<List<PrinterInfo>>(emptyList())

    /**
     * Starts with all three flags false, and clearState puts it back there.
     */
    private val _connectionStatusFlow = MutableStateFlow(PrinterLoadState(false, false, false))

    /**
     * Used only by getCachedList; its results, inFlight and lastFetchTimes maps are read and
     * written only while holding its lock.
     */
    private val requestCoalescer = RequestCoalescer()

    /**
     * Only non-null preference values, with repeats of an equal value skipped.
     */
    val registryFlow = printerRegistry.preferencesFlow.filterNotNull().distinctUntilChanged()

    val filamentsState: StateFlow<List<PrinterInfo>> = _filamentsFlow.asStateFlow()

    /**
     * Each printer's errors and reminders by serial number, as the cloud ([fetchPrinterErrors]) or
     * the LAN link's error list ([errorUpdates]) last gave them: the Messages tab's printer-error
     * entry and its reminder list.
     */
    val printerErrors = MutableStateFlow<Map<String, List<PrinterError>>>(emptyMap())

    val connectionStatusFlow: StateFlow<PrinterLoadState> = _connectionStatusFlow.asStateFlow()

    val sharedFlow = sessionCache.stateFlow

    init {
        // The listener runs on whatever thread the monitor calls it from, so lastSyncTime is
        // volatile.
        connectionMonitor.listeners.add { lastSyncTime = ClockMillis.now() }
        scope.launch(Dispatchers.IO) {
            // Collected for the whole life of scope, so each later sign-out clears state again.
            connectionHolder.accountStore.authState.collect {
                // Any auth state other than AccountSession wipes all cached printer state, so data never
                // outlives a session.
                if (it !is AccountSession) {
                    clearState()
                }
            }
        }
    }

    /**
     * Recomputed whenever the printer list or the stored active name changes, giving "" when
     * resolveDevice finds no match. It is shared eagerly, so refresh can read .value without
     * waiting for a collector.
     */
    val statusFlow: StateFlow<String> = combine(_filamentsFlow, queryService.activeDeviceName) { printers, name ->
        resolveDevice(name, printers)?.deviceName ?: ""
    }.stateIn(scope, SharingStarted.Eagerly, "")

    val settingsFlow = printerObjectStore.stateFlow

    suspend fun updateFilamentSlot(
        printerId: String,
        slot: Int,
        vendorName: String,
        filamentName: String,
        color: String
    ): RequestResult {
        // With no LAN link the change goes through the cloud, and the returned result carries the
        // request id so a caller can await the acknowledgement.
        if (!commandSender.linkManager.isConnectedTo(printerId)) {
            val requestId = newRequestId(printerId)
            val request = FilamentInfoRequest(slot, printerId, vendorName, filamentName, color, requestId)
            return sendRequest(request, requestId, PrinterApi::editFilamentInfo)
        }
        // Example: slot 2, color "#FF0000", vendor "Generic", filament "PLA" gives
        // UPDATE_FILAMENT_INFORMATION SLOT=2 COLOR='FF0000' VENDOR='Generic' FILAMENT='PLA'.
        val script = StringBuilder("UPDATE_FILAMENT_INFORMATION SLOT=$slot")
            .append(" COLOR='" + scriptValue(color.removePrefix("#")) + "'")
            .append(" VENDOR='" + scriptValue(vendorName) + "'")
            .append(" FILAMENT='" + scriptValue(filamentName) + "'")
            .toString()
        // A failed LAN call throws out of getOrThrow in sendGcodeScript instead of returning a
        // failed RequestResult.
        return RequestResult.fromResponse(sendGcodeScript(printerId, script) as RpcResponse)
    }

    /**
     * Drops single quotes and control characters so a value cannot close its quoted field or split
     * the script line; "it's\n" becomes "its".
     */
    private fun scriptValue(value: String): String =
        value.filter { it != '\'' && !it.isISOControl() }

    /**
     * Called by the auth collector whenever the state is not an AccountSession, and resets every
     * flow and cache this class feeds.
     */
    fun clearState() {
        // A zero timestamp lets the next refresh after a new login run without waiting out the
        // throttle window.
        _throttle.timestamp = 0L
        lastSyncTime = 0L
        _filamentsFlow.value = emptyList()
        printerErrors.value = emptyMap()
        _connectionStatusFlow.value = PrinterLoadState(false, false, false)
        printerObjectStore.clear()
        // Each cache is cleared under its own lock, the same lock its other readers and writers
        // take, so none of them sees a half-cleared cache.
        synchronized(sessionCache.lock) {
            sessionCache.entries.clear()
            sessionCache.pendingKeys.clear()
            sessionCache.revisions.clear()
            sessionCache.errors.value = emptyMap()
        }
        synchronized(pendingRequests.lock) {
            pendingRequests.entries.clear()
            pendingRequests.pendingKeys.clear()
            pendingRequests.revisions.clear()
        }
    }

    /**
     * Reads the current list snapshot and the current stored active name. It returns "" when the
     * name resolves to no printer.
     */
    suspend fun getActiveDeviceName(): String {
        val printers = _filamentsFlow.value
        val activeName = queryService.activeDeviceName.first()
        return resolveDevice(activeName, printers)?.deviceName ?: ""
    }

    /**
     * buildScript runs only when the LAN path is taken; otherwise the slot goes to the cloud as a
     * FilamentRequest.
     */
    suspend fun executeWithFallback(
        printerId: String,
        slot: Int,
        call: suspend (PrinterApi, FilamentRequest) -> Result<Any?>,
        buildScript: () -> String
    ): RequestResult = runWithOptionalFallback(
        printerId,
        { RequestResult.fromResponse(sendGcodeScript(printerId, buildScript()) as RpcResponse) },
        { sendIntRequest(printerId, slot, call) }
    )

    /**
     * The id is marked pending before the call, so the answer can be matched to it later. On
     * success the result carries the id for awaitCommandAck; on a failed Result the id is marked
     * inactive and the result has no id.
     */
    suspend fun <T> sendRequest(
        request: T,
        requestId: String,
        call: suspend (PrinterApi, T) -> Result<Any?>
    ): RequestResult {
        pendingRequests.markAsPending(requestId)
        val result = call(remoteApi, request)
        if (result.isSuccess) {
            return RequestResult(true, false, requestId)
        }
        pendingRequests.markAsInactive(requestId)
        return RequestResult(false, false)
    }

    /**
     * onSuccess receives only a non-null success value. A success carrying null skips onSuccess
     * but still returns true.
     */
    suspend fun <T> sendAndAcknowledge(
        request: T,
        onSuccess: (Any) -> Unit,
        call: suspend (PrinterApi, T) -> Result<Any?>
    ): Boolean {
        val result = call(remoteApi, request)
        result.getOrNull()?.let(onSuccess)
        return result.isSuccess
    }

    /**
     * Wraps the flag in a SwitchRequest under a fresh request id and goes through sendRequest, so
     * the pending-id rules there apply.
     */
    suspend fun sendBooleanRequest(
        printerId: String,
        enabled: Boolean,
        call: suspend (PrinterApi, SwitchRequest) -> Result<Any?>
    ): RequestResult {
        val requestId = newRequestId(printerId)
        val request = SwitchRequest()
        request.printerId = printerId
        request.enabled = enabled
        request.requestId = requestId
        return sendRequest(request, requestId, call)
    }

    /**
     * Takes the same route as executeWithFallback: the LAN script when linked, else a cloud
     * FilamentRequest for the slot.
     */
    suspend fun executeSlotWithFallback(
        printerId: String,
        slot: Int,
        call: suspend (PrinterApi, FilamentRequest) -> Result<Any?>,
        buildScript: () -> String
    ): RequestResult = runWithOptionalFallback(
        printerId,
        { RequestResult.fromResponse(sendGcodeScript(printerId, buildScript()) as RpcResponse) },
        { sendIntRequest(printerId, slot, call) }
    )

    /**
     * Wraps the slot in a FilamentRequest under a fresh request id and goes through sendRequest.
     */
    suspend fun sendIntRequest(
        printerId: String,
        slot: Int,
        call: suspend (PrinterApi, FilamentRequest) -> Result<Any?>
    ): RequestResult {
        val requestId = newRequestId(printerId)
        val request = FilamentRequest()
        request.printerId = printerId
        request.slot = slot
        request.requestId = requestId
        return sendRequest(request, requestId, call)
    }

    /**
     * Null when the cloud call fails.
     */
    suspend fun fetchPrinterInfo(printerId: String) =
        remoteApi.getDeviceInfo(DeviceRequest(printerId)).getOrNull()

    /** The printer's errors and reminders as the cloud holds them (printer/get/notify/all); null when it gave none. */
    suspend fun fetchPrinterErrors(printerId: String): List<PrinterError>? =
        remoteApi.getNotifySettings(DeviceRequest(printerId)).getOrNull()?.params?.filterIsInstance<PrinterError>()
            ?.also { errors -> printerErrors.update { it + (printerId to errors) } }

    /** The build plates the server offers (GET community/v1/setting/hotbed/type/all); null when it gave none. */
    suspend fun fetchHotbedTypes() =
        remoteApi.getHotbedTypes().getOrNull()

    /**
     * Slots already held by the LAN side are returned without any network call; only a miss goes
     * to the cloud under a new request id.
     */
    suspend fun fetchFilamentSlots(printerId: String): List<*>? {
        val cached = commandSender.getFilamentSlots(printerId)
        if (cached != null) {
            return cached
        }
        val requestId = newRequestId(printerId)
        pendingRequests.markAsPending(requestId)
        // runCatching sends a thrown exception down the same null path as a failed Result, and the
        // pending id is marked inactive on both.
        val sent = runCatching {
            remoteApi.getNotifySettings(DeviceRequest(printerId, requestId))
        }.getOrNull()
        if (sent == null || sent.isFailure) {
            pendingRequests.markAsInactive(requestId)
            return null
        }
        // Waits up to RESPONSE_TIMEOUT for the answer routed in by onCommandResponse. A timeout or
        // a non-success answer gives null.
        val response = pendingRequests.awaitResponse(requestId, CacheIndex.RESPONSE_TIMEOUT)
            ?.takeIf { it.success }
        // An answer whose result is not a JSON object also gives null rather than an empty list.
        val result = response?.result as? JsonObject ?: return null
        return parseFilamentSlots(settingsStore, result)
    }

    suspend fun fetchAllPrinters() = remoteApi.getPrinters().getOrNull()

    /**
     * Returns the fetched list, or null when signed out, when throttled, or when the fetch failed.
     */
    suspend fun refreshFilaments(force: Boolean, showRefreshing: Boolean = false): List<PrinterInfo>? {
        // Either refusal returns before any state is touched, so observers see no loading flag.
        if (connectionHolder.accountStore.authState.first() !is AccountSession || !_throttle.check(force)) {
            return null
        }
        // Taken before the network call and passed to reconcileDevices, so LAN updates that land
        // during the fetch are not overwritten by it.
        val startedAt = ClockMillis.now()
        // Example: on the first load hasLoaded is false, giving (true, false, false); a later
        // pulled refresh with showRefreshing gives (false, true, true).
        _connectionStatusFlow.update { state ->
            val loaded = state.hasLoaded
            PrinterLoadState(!loaded, showRefreshing && loaded, loaded)
        }
        // Both a thrown exception and a failed Result come out as null here.
        val printers = runCatching { remoteApi.getPrinters() }.getOrNull()?.getOrNull()
        if (printers == null) {
            // On failure timestamp is left as it was. Only a successful fetch records a new
            // timestamp.
            _throttle.pending = false
            _connectionStatusFlow.update { PrinterLoadState(false, false, true) }
            return null
        }
        // Stamped only after a successful fetch, so the 30-minute window counts from when the list
        // arrived.
        _throttle.timestamp = ClockMillis.now()
        _throttle.pending = false
        // The list and object store are updated before the load state flips, so a collector
        // reacting to the flag already sees the new list.
        reconcileDevices(printers, startedAt)
        _connectionStatusFlow.update { PrinterLoadState(false, false, true) }
        return printers
    }

    /**
     * Per-key cache with coalescing: a stored result is returned at once, and otherwise concurrent
     * callers for the same key share a single lazy fetch.
     */
    suspend fun getCachedList(
        key: String,
        fetch: suspend (PrinterApi) -> Result<Any?>,
        transform: (Any) -> Any?
    ): List<*> {
        val coalescer = requestCoalescer
        val loader: suspend () -> Any? = { fetch(remoteApi).getOrNull()?.let(transform) }
        val loaded: CachedValue = run {
            val pending: Deferred<CachedValue>
            // Lookup and registration happen under one lock, so two callers can never both start a
            // fetch for the same key.
            synchronized(coalescer.lock) {
                val cached = coalescer.results[key]
                // A stored null counts as missing, so a load that produced null is fetched again
                // next time.
                if (cached != null) {
                    return@run CachedValue(cached, true)
                }
                var inFlight = coalescer.inFlight[key]
                if (inFlight == null) {
                    // This snapshot acts as a version: the fetch stores its result only if no
                    // other fetch for the key finished after it was created.
                    val lastFetch = coalescer.lastFetchTimes[key] ?: 0L
                    // Lazy so it starts outside the lock at the start call below; start on an
                    // already running deferred does nothing.
                    val created = scope.async(start = CoroutineStart.LAZY) {
                        val value = loader()
                        synchronized(coalescer.lock) {
                            // Keep the result only if no newer fetch finished meanwhile
                            if ((coalescer.lastFetchTimes[key] ?: 0L) == lastFetch) {
                                coalescer.results[key] = value
                                // Bumping the time makes any older in-flight fetch for this key
                                // discard its result.
                                coalescer.lastFetchTimes[key] = ClockMillis.now()
                            }
                        }
                        CachedValue(value, false)
                    }
                    inFlight = created
                    coalescer.inFlight[key] = created
                    // Removes the registration only if it is still this deferred, so a newer fetch
                    // registered under the key is left alone.
                    created.invokeOnCompletion {
                        synchronized(coalescer.lock) {
                            if (coalescer.inFlight[key] === created) {
                                coalescer.inFlight.remove(key)
                            }
                        }
                    }
                }
                pending = inFlight
            }
            pending.start()
            pending.await()
        }
        // A null value gives an empty list. Any value that is not a list throws ClassCastException
        // here.
        return loaded.value as List<*>? ?: emptyList<Any?>()
    }

    suspend fun switchDevice(deviceName: String) {
        // Matches the name against the current list to get the deviceId, falling back to the
        // trimmed name when nothing matches.
        val printer = findPrinter(deviceName, filamentsState.value)
        val deviceId = printer?.deviceId ?: deviceName.trim()
        setActiveDevice(deviceId)
        val printers = refreshFilaments(true)
        // Checks the freshly fetched list, or the held list if the refresh returned null.
        if (findPrinter(deviceName, printers ?: filamentsState.value) == null) {
            // Zeroing timestamp lets the next refresh run at once when the switched-to device is
            // not in the list.
            _throttle.timestamp = 0L
        }
    }

    /**
     * Unbinds printer [deviceId] ([platform]: the app's platform name); once the server has done it,
     * the printer list is fetched again, so the printer is gone before a screen asks about it.
     */
    suspend fun unbindDevice(deviceId: String, platform: String): Boolean {
        // The success value is ignored; only whether the call succeeded matters.
        val unbound = sendAndAcknowledge(UnbindRequest(deviceId, platform), { }, PrinterApi::unbindDevice)
        if (unbound) refreshNow()
        return unbound
    }

    /**
     * Forced refresh. A null outcome (signed out or failed) zeroes the throttle so the next
     * refresh is not held back.
     */
    suspend fun refreshNow() {
        if (refreshFilaments(true) == null) {
            _throttle.timestamp = 0L
        }
    }

    /**
     * Runs at most one slot load per printer at a time; the load itself is fetchFilamentSlots.
     */
    suspend fun loadFilamentSlots(printerId: String, force: Boolean) {
        val cache = sessionCache
        var started = false
        // The decision and the isLoading mark are made under the cache lock, so a concurrent
        // caller sees the load as started.
        synchronized(cache.lock) {
            val key = CacheStore.keyOf(printerId)
            val entry = cache.entry(key)
            // Example: an entry that is loaded but has an empty slot list is reloaded even when
            // force is false.
            val needsLoad = force || !entry.isLoaded || entry.slots.isNullOrEmpty()
            if (!entry.isLoading && needsLoad) {
                cache.revisions[key] = ArrayList()
                cache.putEntry(key, entry.copy(isLoading = true))
                started = true
            }
        }
        // Returns without waiting when another load is running or the cache needs nothing.
        if (!started) {
            return
        }
        var slots: List<*>? = null
        try {
            slots = fetchFilamentSlots(printerId)
        } catch (e: CancellationException) {
            sessionCache.complete(printerId, null)
            throw e
        } catch (e: Exception) {
            // A failed load completes without slots
        }
        // A failed load reaches complete with null slots, the same as an empty answer.
        sessionCache.complete(printerId, slots)
    }

    /**
     * Looks up the trimmed name in the held list; an unknown printer is never eligible.
     */
    fun isEligible(name: String): Boolean {
        val printer = findPrinter(name.trim(), _filamentsFlow.value) ?: return false
        return isPrinterEligible(printer)
    }

    /**
     * Returns true only when a recovery step was planned, and then force-reloads the active
     * printer's slots.
     */
    suspend fun checkConnectionAndRecover(printerId: String): Boolean {
        val monitor = connectionMonitor
        var outcome = RecoveryResult.HEALTHY
        if (monitor.isActive()) {
            val now = ClockMillis.now()
            // At most one recovery attempt every ten seconds
            if (now - monitor.lastRecoveryAt >= 10000L && monitor.recovering.compareAndSet(false, true)) {
                monitor.lastRecoveryAt = now
                val activeName = monitor.activeDeviceName.value.trim()
                val hasSession = monitor.webSocket.target != null
                val endpoint = monitor.findEndpoint(activeName)
                val socketConnected = monitor.webSocket.client.connectionState.value == ConnectionState.CONNECTED
                val active = monitor.isActive()
                val mqttConfigured = monitor.mqtt.licenseRepository != null
                val canUseSocket = monitor.localModeEnabled || endpoint != null
                // Example: MQTT configured, socket connected with no session target, endpoint
                // found gives RecoveryPlan(true, true && (false || false)), that is (true, false),
                // and the outcome is RETRIED_MQTT.
                val plan = if (!active) {
                    RecoveryPlan.NONE
                } else {
                    RecoveryPlan(mqttConfigured, canUseSocket && (!socketConnected || hasSession))
                }
                val mqttRetried: Boolean
                // MQTT counts as retried whenever it is configured, even if its state was not
                // FAILED and connectPendingTopic() was skipped.
                if (plan.retryMqtt && monitor.mqtt.licenseRepository != null) {
                    val connection = monitor.mqtt
                    if (connection.state.value == ConnectionState.FAILED) {
                        connection.connectPendingTopic()
                    }
                    mqttRetried = true
                } else {
                    mqttRetried = false
                }
                // If the socket already targets the active printer it is revalidated; otherwise it
                // connects to the found endpoint. With neither, nothing is sent, yet the outcome
                // still counts as a reconnect.
                if (plan.reconnectWebSocket) {
                    val currentName = monitor.webSocket.target?.serialNumber
                    if (currentName != null && currentName == activeName) {
                        monitor.webSocket.revalidate()
                    } else if (endpoint != null) {
                        monitor.webSocket.connect(endpoint)
                    }
                }
                // Cleared before the outcome is worked out, so the next call is gated only by the
                // ten-second spacing.
                monitor.recovering.set(false)
                outcome = when {
                    mqttRetried && plan.reconnectWebSocket -> RecoveryResult.MULTIPLE
                    mqttRetried -> RecoveryResult.RETRIED_MQTT
                    plan.reconnectWebSocket -> RecoveryResult.RECONNECTED_WS
                    else -> RecoveryResult.HEALTHY
                }
            }
        }
        if (outcome == RecoveryResult.HEALTHY) {
            return false
        }
        // A blank active name skips the reload but still returns true.
        val activeName = getActiveDeviceName().trim()
        if (!activeName.isBlank()) {
            loadFilamentSlots(activeName, true)
        }
        return true
    }

    /**
     * localAction runs only when it is given and the printer is LAN-linked. Any exception it
     * throws becomes a failed result, and the remote action is not tried after it.
     */
    suspend fun runWithOptionalFallback(
        printerId: String,
        localAction: (suspend () -> RequestResult)?,
        remoteAction: suspend () -> RequestResult
    ): RequestResult {
        if (localAction != null && commandSender.linkManager.isConnectedTo(printerId)) {
            return runCatching { localAction() }.getOrElse { RequestResult(false, false) }
        }
        return remoteAction()
    }

    /**
     * The answer to a command sent through the cloud under [requestId] (sendRequest left it
     * pending), waiting at most [timeout]; null when none came.
     */
    suspend fun awaitCommandAck(requestId: String, timeout: Duration): RpcResponse? =
        pendingRequests.awaitResponse(requestId, timeout.inWholeMilliseconds)

    /** An answer that came through the cloud for a command sent under its id (CloudMessageRouter). */
    fun onCommandResponse(response: RpcResponse) = pendingRequests.onResponse(response)

    suspend fun setActiveDevice(deviceId: String) {
        queryService.setActiveDeviceName(deviceId)
    }

    /**
     * Sends the JSON-RPC method printer.gcode.script with params {"script": gcode} and throws if
     * the call fails.
     */
    suspend fun sendGcodeScript(printerId: String, gcode: String): Any? {
        val params = LinkedHashMap<String, JsonElement>()
        params["script"] = JsonPrimitive(gcode)
        return commandSender.sendRequest(printerId, "printer.gcode.script", JsonObject(params)).getOrThrow()
    }

    /**
     * Returns Nothing, so it ends only by throwing or by cancellation of the caller.
     */
    suspend fun handlePrinterEvent(events: PrinterEventSource): Nothing = coroutineScope {
        events.observe(this@PrinterRepository)
    }

    /**
     * Sends the label as the device's new alias; on success the list is refetched so displayed
     * names follow.
     */
    suspend fun validateSpoolAssignment(printerId: String, printerLabel: String): Boolean {
        val request = AliasRequest()
        request.deviceId = printerId
        request.name = printerLabel
        val succeeded = sendAndAcknowledge(request, { }, PrinterApi::updateDeviceAlias)
        if (succeeded) {
            refreshNow()
        }
        return succeeded
    }

    /**
     * Replaces the held list, then resolves the active device and merges online state into
     * printerObjectStore. timestamp is the refresh start time.
     */
    suspend fun reconcileDevices(printers: List<PrinterInfo>, timestamp: Long) {
        _filamentsFlow.value = printers
        // Keys are trimmed upper-case device ids, used to find the display name for the switch
        // message.
        val byName = printers.associateBy { it.deviceId.trim().uppercase(Locale.ROOT) }
        // Sample of up to five entries; the result is not used
        printers.asSequence()
            .filter { it.isOnline }
            .map { it.deviceId }
            .filter { it.isNotBlank() }
            .distinctBy { it.uppercase(Locale.ROOT) }
            .take(5)
            .toList()
            .isEmpty()
        // An empty list clears the object store and skips active-device resolution.
        if (printers.isEmpty()) {
            printerObjectStore.clear()
            return
        }
        // When no printer matches the stored name, the object store is left untouched.
        val match = resolveDevice(queryService.activeDeviceName.first(), printers) ?: return
        // The fourth match kind announces the device switch
        if (match.kind.ordinal == 3) {
            var name = match.deviceName
            val printer = byName[name.trim().uppercase(Locale.ROOT)]
            if (printer != null) {
                // The message shows the printer's display name when it is not blank, else the
                // matched device name.
                val displayName = printer.displayName
                if (displayName != null && !displayName.isBlank()) {
                    name = displayName
                }
            }
            notifier.emit(ShowMessage(context.getString(R.string.current_device_switched_to, name)))
        }
        // Other match kinds write the matched device name back as the active device.
        if (match.kind != MatchKind.EXACT && match.kind != MatchKind.SPELLING_FIXED) {
            setActiveDevice(match.deviceName)
        }
        // Offline printers get no work state; online ones get their status parsed.
        val snapshots = printers.map { printer ->
            val online = printer.isOnline
            val state = if (online) DeviceStatus.ONLINE else DeviceStatus.OFFLINE
            val status = if (online) RemoteWorkState.fromValue(printer.status) else null
            DeviceData(printer.deviceId, status, state, 7)
        }
        val activeName = match.deviceName
        val store = printerObjectStore
        (store.stateFlow as MutableStateFlow<Map<String, DeviceData>>).update { current ->
            val activeKey = SliceStateStore.toKey(activeName)
            val incoming = snapshots.associateBy { SliceStateStore.toKey(it.sn) }
            if (current.isEmpty()) {
                incoming
            } else {
                val merged = LinkedHashMap(current)
                // Drops printers that are no longer in the fetched list.
                merged.keys.retainAll(incoming.keys)
                for ((key, fresh) in incoming) {
                    val existing = merged[key]
                    if (existing == null) {
                        merged[key] = fresh
                    } else {
                        val previousStatus = existing.remoteWorkState
                        // The active printer's existing entry is never overwritten here.
                        if (key != activeKey) {
                            // The time updateStatus last wrote this entry, read under the same
                            // lock it is written with.
                            val updatedAt = synchronized(store.entriesLock) {
                                store.entries[key] as Long? ?: 0L
                            }
                            // Only overwrite entries not updated after this fetch started
                            if (updatedAt <= timestamp) {
                                val state = fresh.status
                                // Offline clears the work state; online with no fetched state
                                // keeps the previous one.
                                val status = if (state == DeviceStatus.OFFLINE) {
                                    null
                                } else {
                                    fresh.remoteWorkState ?: previousStatus
                                }
                                // Copies only when something changed, otherwise keeping the same
                                // entry object.
                                if (state != existing.status || status != previousStatus) {
                                    // Every field but remoteWorkState and status kept (mask -1, mask2 7).
                                    merged[key] = DeviceData.`copy$default`(
                                        existing, null, null, null, null, null, null, null,
                                        0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, null, null,
                                        null, null, null, false, false, false, null, false, false,
                                        false, false, false, 0L, null, null, null, status, state, -1, 7
                                    )
                                }
                            }
                        }
                    }
                }
                merged
            }
        }
    }

    /** The LAN host ("host" or "host:port") of printer [printerId] while its LAN link is up, else null. */
    /** The AMS slot cache PrinterViewModel reads its slot groups from. */
    val fileStore: CacheStore get() = sessionCache

    /** Whether [printerId] is linked over the LAN. */
    fun isLocalPrinter(printerId: String): Boolean = lanHost(printerId) != null

    /** A pulled refresh ([reason]) of the list goes on to the selected printer's AMS slots, past their cache. */
    suspend fun refresh(reason: String) {
        // Does nothing when no active device resolves.
        statusFlow.value.takeIf { it.isNotBlank() }?.let { loadFilamentSlots(it, true) }
    }

    /**
     * Null when the printer is not LAN-linked or the link target has no host.
     */
    fun lanHost(printerId: String): String? =
        commandSender.linkManager.takeIf { it.isConnectedTo(printerId) }?.target?.host

    /** The Json the LAN messages are parsed with (PrinterLinkManager, PrinterEventContinuation). */
    val json: Json get() = settingsStore

    /** The printer's error list each time the LAN link reloads it (PrinterLinkManager.refreshErrors). */
    val errorUpdates = MutableSharedFlow<ErrorListSnapshot>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Keeps [printerErrors] up to date with each error list the LAN link reloads. */
    init {
        scope.launch {
            errorUpdates.collect { snapshot ->
                @Suppress("UNCHECKED_CAST")
                val errors = (snapshot.errors as List<JsonElement>).mapNotNull {
                    runCatching { json.decodeFromJsonElement(PrinterErrorSerializer.INSTANCE as KSerializer<PrinterError>, it) }.getOrNull()
                }
                // Keyed by the serial number exactly as reported, with no key normalizing.
                printerErrors.update { it + (snapshot.serialNumber to errors) }
            }
        }
    }

    /** `notify_klippy_ready` from the LAN link; PrinterLinkManager subscribes again on it. */
    @JvmField
    val klippyReadyChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** `notify_klippy_disconnected` from the LAN link; PrinterLinkManager starts its retry job on it. */
    @JvmField
    val klippyDisconnectedChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Named printer events from the LAN link that no store of this repository takes (agent messages and the like). */
    val lanEvents = MutableSharedFlow<LanPrinterEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The printers' assistant messages, by serial number as SliceStateStore keys it: each
     * `ui_assistant_message_update` that comes through [lanEvents] (PrinterEventContinuation hands it
     * on as `notify_from_printer` with the whole notification) replaces the printer's list with the
     * `messages` of its `data`. The assistant page lists them.
     */
    val assistantMessages = MutableStateFlow<Map<String, List<String>>>(emptyMap())

    init {
        scope.launch {
            lanEvents.collect { event ->
                if (event.event != "notify_from_printer" && event.event != "ui_assistant_message_update") return@collect
                // A payload that does not parse as a JSON object is ignored.
                val message = runCatching { settingsStore.parseToJsonElement(event.payload) as? JsonObject }.getOrNull() ?: return@collect
                // Example: {"params":[{"data":{"messages":[…]}}]} gives the data of params[0].
                // With no data object, the message itself is searched for messages.
                val data = (extractResult(message) ?: message)["data"] as? JsonObject ?: message
                val messages = data["messages"] as? JsonArray ?: return@collect
                // Each item is its "message" field or itself, then primitive content or its JSON
                // text: [{"message":"Hi"},"Yo",3] gives ["Hi","Yo","3"].
                val texts = messages.map { item -> ((item as? JsonObject)?.get("message") ?: item).let { (it as? JsonPrimitive)?.content ?: it.toString() } }
                // Keyed by SliceStateStore.toKey, so serials match the object store's keys.
                assistantMessages.update { it + (SliceStateStore.toKey(event.serialNumber) to texts) }
            }
        }
    }

    /**
     * Applies printer objects reported over the LAN ([status]: object name to its fields) to
     * [serialNumber]'s entry in the object store, marking it online and stamping its update time.
     * A [full] snapshot (the reply to printer.objects.subscribe) always applies; a
     * notify_status_update older than the entry's event time is dropped.
     */
    suspend fun updateStatus(status: JsonObject, eventTime: Double?, serialNumber: String, full: Boolean) {
        val store = printerObjectStore
        val key = SliceStateStore.toKey(serialNumber)
        @Suppress("UNCHECKED_CAST")
        (store.stateFlow as MutableStateFlow<Map<String, DeviceData>>).update { current ->
            val existing = current[key]
            // Example: entry eventTime 12.5 and an incoming non-full update at 12.0 is dropped. A
            // null eventTime always applies.
            if (!full && existing != null && eventTime != null && eventTime < existing.eventTime) {
                current
            } else {
                val base = existing ?: DeviceData(serialNumber, null, DeviceStatus.ONLINE, 8)
                current + (key to PrinterStatusMerger.merge(base, status, eventTime))
            }
        }
        // Stamped even when the update was dropped as stale; reconcileDevices reads this time to
        // avoid overwriting fresher LAN state.
        synchronized(store.entriesLock) {
            @Suppress("UNCHECKED_CAST")
            (store.entries as MutableMap<String, Any?>)[key] = ClockMillis.now()
        }
    }

    /**
     * A named event from the printer's LAN link: a cloud slice job's progress
     * (`notify_cloud_job_state`, [payload] its data object) goes to the slice state store; any other
     * event is passed on through [lanEvents].
     */
    suspend fun handleEvent(event: String, payload: String, printerId: String) {
        if (event == "notify_cloud_job_state") {
            val data = runCatching { settingsStore.parseToJsonElement(payload) as? JsonObject }.getOrNull() ?: return
            // A missing field, a non-primitive field or JSON null gives "".
            fun text(name: String): String =
                (data[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content ?: ""
            val status = text("status")
            // A job update with a blank status is dropped.
            if (status.isBlank()) return
            printerObjectStore.updateState(printerId, SliceStatusUpdate(status, text("message"), text("progress")))
            return
        }
        // Never suspends, because lanEvents drops its oldest event when full.
        lanEvents.emit(LanPrinterEvent(event, payload, printerId))
    }

    companion object {
        /**
         * The payload of a JSON-RPC notification: the first element of its `params` array, its
         * `params` object, or else its `result` object; null when none is an object.
         */
        @JvmStatic
        fun extractResult(message: JsonObject): JsonObject? {
            // Example: params [{"a":1}] gives {"a":1}; params absent and result {"b":2} gives
            // {"b":2}.
            val params = message["params"]
            return when (params) {
                is JsonArray -> params.firstOrNull() as? JsonObject
                is JsonObject -> params
                else -> message["result"] as? JsonObject
            }
        }
    }

    /**
     * Sets displayName on every printer matchesPrinter accepts for the label; passing null sets it
     * to null.
     */
    fun updateFilamentProperties(printerLabel: String, displayName: String?) {
        _filamentsFlow.update { printers ->
            printers.map { printer ->
                if (matchesPrinter(printer, printerLabel)) printer.copy(displayName = displayName) else printer
            }
        }
    }
}
