/*
 * Runs a printer devices screen. It merges repository flows about the selected printer into shared
 * state flows, turns UI events from handleEvent into coroutines on the view model scope, and keeps
 * PrinterUiState and a separate tab state current. The selected printer id from statusFlow feeds
 * primaryFlow, secondaryFlow and tertiaryFlow. Several methods read primaryFlow.value as the
 * current PrinterInfo, so a late result is applied only if it still belongs to the selected
 * printer. The video connection in printerStateHolder.connection is started and stopped under its
 * lock. Printer commands go through send, which shows device_not_ready when a command fails or
 * times out.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import java.util.Locale
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import com.qiditech.maker.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Three PrinterRepository instances are passed in. Most calls use printerRepository, while
 * printerRepository3 serves the filament file store and the repository getter.
 */
class PrinterViewModel(
    val context: Context,
    private val syncRepository: SyncRepository,
    val printerRepository: PrinterRepository,
    val printerRepository2: PrinterRepository,
    val printerRepository3: PrinterRepository,
    val modelDislikeRepository: ModelDislikeRepository,
    private val gcodeFileRepository: GcodeFileRepository,
    private val printFileManager: PrintFileManager,
    private val printerStateHolder: PrinterLinkState,
    val errorReporter: ErrorReporter
) : BaseViewModel<PrinterUiState>(PrinterUiState()) {
    /**
     * Holds the job that loads a thumbnail file in setLoadSlot. cancelConnection cancels this job
     * and clears the field.
     */
    private var septenary: Job? = null
    /**
     * Holds the last enabled value from AutoPullEvent. When it is false, the connection is stopped
     * into VideoIdle and is not resumed.
     */
    private var quaternary: Boolean = false
    /**
     * Holds the printer id the connection was last started for. It is reset to null when that
     * printer is unusable or offline, or when the job list becomes empty.
     */
    private var sixteenth: String? = null
    /**
     * Holds the last status sent by updateStatus, together with its name and time. It is used to
     * drop repeats.
     */
    private var senary: StatusRecord? = null
    /**
     * Holds the printer id of the last thumbnail built, or "" when there is none. setLoadSlot
     * compares it, together with pendingPath, to skip rebuilding an unchanged thumbnail.
     */
    private var pendingName = ""
    /**
     * Holds the thumbnail key that belongs to pendingName. The two are always set and cleared
     * together.
     */
    private var pendingPath = ""
    /** The build plates' lookup by name and by code (FlagStateCoroutine kind 0). */
    @JvmField val plateLookup = PlateCatalog(printerRepository)
    /**
     * Read-only alias of plateLookup.
     */
    val plateService: PlateCatalog get() = plateLookup
    val flagState = printerRepository.filamentsState
    val flagStateTwo = printerRepository.connectionStatusFlow
    private val detailFlow = printerRepository.sharedFlow
    private val kindFlow = syncRepository.statusFlow
    private val statusFlowRef = printerRepository.statusFlow
    /**
     * Combines the selected id with the filament state. Readers cast the value to PrinterInfo?,
     * and it stays null until the first combined value arrives.
     */
    val primaryFlow = combine(statusFlowRef, flagState, ResolvePrinterTransform(3, null, 1) as suspend (Any?, Any?) -> Any?).stateIn(
        scope = this.viewModelScope,
        started = SharingModes.of(2),
        initialValue = null
    )
    val secondaryFlow = combine(statusFlowRef, detailFlow, PairStateTransform(3, null, 0) as suspend (Any?, Any?) -> Any?).stateIn(
        scope = this.viewModelScope,
        started = SharingModes.of(2),
        initialValue = null
    )
    /**
     * Unlike the two flows above, this flow starts from NoDeviceStatus instead of null.
     */
    val tertiaryFlow = combine(statusFlowRef, printerRepository.settingsFlow, PairStateTransform(3, null, 1) as suspend (Any?, Any?) -> Any?).stateIn(
        scope = this.viewModelScope,
        started = SharingModes.of(2),
        initialValue = NoDeviceStatus()
    )
    /**
     * Counts forced pulls made in syncPrintJobs, going up by one for each pull.
     */
    private val countFlow = kotlinx.coroutines.flow.MutableStateFlow(0)
    /**
     * transformLatest cancels the running FetchAction block whenever primaryFlow emits again, so
     * only the newest printer's value is derived. The flow holds 0.0 until then.
     */
    private val quaternaryFlow = primaryFlow.transformLatest(FetchAction(null, this, 2) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit)
        .stateIn(
            scope = this.viewModelScope,
            started = SharingModes.of(2),
            initialValue = 0.0
        )
    /**
     * Holds InitialState until printerStateHolder emits a filament update.
     */
    private val filamentFlow = printerStateHolder.filamentUpdates.stateIn(
        scope = this.viewModelScope,
        started = SharingModes.of(3),
        initialValue = InitialState
    )
    init {
        // Property initializers and init blocks run in source order. This start action is
        // therefore launched after the flows above already exist.
        this.viewModelScope.launch(block = PrinterStartAction(this, null, 1))
    }
    /**
     * Keyed job map that JobUtils.launchKeyed uses for device actions, keyed by event.key.
     */
    private val slotCallbacks = mutableMapOf<Any, Any>()
    /**
     * Separate keyed job map for toggle requests, so toggle keys never share entries with device
     * actions.
     */
    private val stateCallbacks = mutableMapOf<Any, Any>()

    /** The printer repository ResourceLoader sends a value setting through. */
    val repository: PrinterRepository get() = printerRepository3

    /**
     * Stops the video session when the view model is destroyed, using the same arguments as the
     * other stop calls.
     */
    public override fun onCleared() {
        printerStateHolder.connection.stop(VideoStopped, true)
    }

    /**
     * Cancels only the thumbnail job held in septenary. It leaves the video session untouched.
     */
    fun cancelConnection() {
        septenary?.cancel(null)
        septenary = null
    }

    /**
     * The first matching branch wins. Most branches hand the work to a coroutine on Dispatchers.IO
     * and return at once.
     */
    fun handleEvent(event: PrinterEvent) {
        when (event) {
            is DeviceListRequest -> {
                this.viewModelScope.launch(Dispatchers.IO, block = SuspendTaskContinuation(this, event, null, 10))
            }
            is DisconnectedEvent -> {
                this.viewModelScope.launch(Dispatchers.IO, block = ShowSnackbarAction(this, event, null, 9))
            }
            is AutoPullEvent.Kind -> {
                // Offline or error connection info takes the else branch below, which stops the
                // session and forgets the printer id.
                val state = UsabilityState.of(printerStateHolder.connection.connectionInfo.value as P2pConnectionState?)
                if (state !is OfflineState && state !is ErrorState) {
                    val value = primaryFlow.value as PrinterInfo?
                    val printerId = value?.deviceId ?: printerRepository.statusFlow.value as String
                    // A missing PrinterInfo gives UNKNOWN. That case still goes on to connect,
                    // exactly like USABLE.
                    val kind = if (value == null) UsabilityStateKind.UNKNOWN
                        else if (IsUsableCheck.check(value)) UsabilityStateKind.USABLE
                        else UsabilityStateKind.UNAVAILABLE
                    when (kind) {
                        UsabilityStateKind.UNAVAILABLE -> {
                            sixteenth = null
                            // Reports NOT_USABLE without connecting. updateStatus drops the report
                            // if it repeats within five seconds.
                            updateStatus(ConnectionStatus.NOT_USABLE, printerId)
                            return
                        }
                        UsabilityStateKind.USABLE, UsabilityStateKind.UNKNOWN -> Unit
                    }
                    sixteenth = printerId
                    val scope = this.viewModelScope
                    // Any running session is stopped first, so the start below begins from a
                    // stopped state.
                    printerStateHolder.connection.stop(VideoStopped, true)
                    val controller = printerStateHolder.connection
                    // Only start a connection when none is running yet
                    synchronized(controller.lock) {
                        if (controller.connectJob != null) {
                            return
                        }
                        // The scope is remembered as the pending connection. The AutoPullEvent
                        // branch later reuses it to resume.
                        controller.pendingConnection = scope
                    }
                    // The connection is started outside the lock, after the check and set above.
                    controller.start(scope)
                } else {
                    printerStateHolder.connection.stop(VideoStopped, true)
                    sixteenth = null
                }
            }
            is PrinterRefreshEvent -> {
                this.viewModelScope.launch(Dispatchers.IO, block = ReceiveFileAction(event, this, null))
            }
            is NoOpEvent, is DisconnectWork, is PaperLoadWork, is DeviceSyncWork -> Unit
            is TemperatureRequest -> {
                this.viewModelScope.launch(Dispatchers.IO, block = SuspendTaskContinuation(event, this, null, 12))
            }
            is FilamentOperationRequest -> {
                // A filament operation that arrives while the UI is busy is dropped, not queued.
                if (!uiState.value.isBusy) {
                    this.viewModelScope.launch(Dispatchers.IO, block = SuspendTaskContinuation(this, event, null, 11))
                }
            }
            is PullEvent -> {
                this.viewModelScope.launch(block = CoroutineTask(this, event, null, 7))
            }
            is FileAckEvent -> {
                this.viewModelScope.launch(Dispatchers.IO, block = CoroutineTask(this, event, null, 9))
            }
            is DeviceActionRequest -> {
                // Device actions go through JobUtils.launchKeyed with slotCallbacks and event.key.
                JobUtils.launchKeyed(slotCallbacks, event.key, this.viewModelScope, SuspendTaskContinuation(event, this, null, 13))
            }
            is ToggleRequest -> {
                // Toggles use stateCallbacks, so a toggle and a device action with the same key do
                // not interact through one map.
                JobUtils.launchKeyed(stateCallbacks, event.key, this.viewModelScope, SuspendTaskContinuation(event, this, null, 9))
            }
            is AutoPullEvent -> {
                quaternary = event.enabled
                // Disabling stops into VideoIdle with false as the second argument, unlike the
                // other stop calls, which use VideoStopped and true.
                if (!quaternary) {
                    printerStateHolder.connection.stop(VideoIdle, false)
                    return
                }
                val controller = printerStateHolder.connection
                // Resume the pending connection only while the ack state is shown
                val scope = synchronized(controller.lock) {
                    val pending = controller.pendingConnection
                    // The pending scope is returned only while the session shows VideoIdle, the
                    // state the disabling branch stops into. If there is no pending scope, nothing
                    // starts.
                    if (controller.stateView.value == VideoIdle) pending else null
                }
                if (scope != null) {
                    controller.start(scope)
                }
            }
        }
    }

    /**
     * An empty list resets the whole UI state and forgets the connected printer id. A forced call
     * with jobs bumps countFlow and refreshes with "user_pull". A non-forced call with jobs does
     * nothing.
     */
    suspend fun syncPrintJobs(jobs: List<PrinterInfo>, force: Boolean) {
        if (jobs.isEmpty()) {
            sixteenth = null
            updateUiState { PrinterUiState() }
        } else if (force) {
            // For example, a count of 2 becomes 3.
            countFlow.updateState(null, (countFlow.value as Number).toInt() + 1)
            printerRepository.refresh("user_pull")
        }
    }

    /**
     * Compare-and-set loop: if another writer changed the state between the read and the write,
     * the transform runs again on the newer value. Because the transform may run more than once,
     * it must have no side effects.
     */
    private inline fun updateUiState(transform: (PrinterUiState) -> PrinterUiState) {
        val state = mutableUiState
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, transform(current))) {
                return
            }
        }
    }

    /**
     * Drops a repeat of the same status for the same printer within 5000 ms. For example,
     * NOT_USABLE for "abc" at t=0 followed by " ABC " at t=3000 is skipped, while the same call at
     * t=6000 is sent. The stored name is compared after PrinterIds.normalize, and the new name
     * after trim and uppercase.
     */
    fun updateStatus(status: ConnectionStatus, name: String) {
        val now = System.currentTimeMillis()
        val last = senary
        if (last != null) {
            val lastName = PrinterIds.normalize(last.name, last.name).uppercase(Locale.ROOT)
            val newName = name.trim().uppercase(Locale.ROOT)
            // Skip repeating the same status for the same printer within five seconds
            if (lastName == newName && last.status == status && now - last.timestamp < 5000L) return
        }
        // The record is written before the launch, so a second call made right away already sees
        // it.
        senary = StatusRecord(name, status, now)
        this.viewModelScope.launch(block = CoroutineTask(this, status, null, 8))
    }

    /**
     * A null response clears the slot groups only when no device is active. When a device is
     * active, the current groups are left as they are.
     */
    suspend fun fetchFile(pa: FileStatsResponse?) {
        if (pa == null) {
            val currentId = printerRepository.getActiveDeviceName()
            if (currentId.isBlank()) {
                updateUiState { it.copy(isLoading = false, slotGroups = emptyList()) }
            }
            return
        }
        // When the response is disabled, a single "Ext" group with one default slot is shown
        // instead of the real slots.
        if (!pa.enabled) {
            updateUiState {
                it.copy(
                    isLoading = false,
                    slotGroups = listOf(FilamentGroup(SlotGroupType.SINGLE, "Ext", listOf(FilamentSlots.defaultSlot())))
                )
            }
            return
        }
        val printerId = pa.printerId
        // The loading flag is raised only when no groups are shown, so existing groups stay
        // visible during a reload.
        if (uiState.value.slotGroups.isEmpty()) {
            updateUiState { it.copy(isLoading = true) }
        }
        val info = printerRepository3.fileStore
        val groups: List<FilamentGroup> = SlotFlowAwait.await(FlowWrapper.wrap(MergedFlow(info.stateFlow, info, printerId, 4)))
        val currentId = printerRepository.getActiveDeviceName()
        // The awaited groups are applied only if the same printer is still active. An empty result
        // falls back to the default "Ext" group.
        if (PrinterIds.matches(printerId, currentId)) {
            updateUiState {
                it.copy(
                    isLoading = false,
                    slotGroups = if (groups.isEmpty()) {
                        listOf(FilamentGroup(SlotGroupType.SINGLE, "Ext", listOf(FilamentSlots.defaultSlot())))
                    } else {
                        groups
                    }
                )
            }
        }
    }

    /**
     * Missing fields of data become "". From there, the method takes one of three paths: a
     * non-native source, a state that IsCompleteCheck.isDone accepts (build the thumbnail), or
     * COMPLETE/CANCELLED/STANDBY (clear the thumbnail).
     */
    fun setLoadSlot(data: DeviceData?) {
        val fileName: String = data?.fileName ?: ""
        val plateId: String = data?.plateIndex ?: ""
        val cacheKey: String = data?.cacheKey ?: ""
        val source: String = data?.source ?: ""
        val current = primaryFlow.value as PrinterInfo?
        val state: DevicePrintState? = data?.deviceState
        // A blank source or "native" counts as native. Any other source clears the pending pair
        // and hands off to ExternalSourceTask with the latest device id.
        if (!source.isBlank() && source != "native") {
            pendingName = ""
            pendingPath = ""
            val latest = primaryFlow.value as PrinterInfo?
            val latestId = latest?.deviceId
            this.viewModelScope.launch(Dispatchers.IO, block = ExternalSourceTask(this, source, latestId, null, 24))
            return
        }
        if (IsCompleteCheck.isDone(state)) {
            val latest = primaryFlow.value as PrinterInfo?
            if (latest?.deviceId == current?.deviceId && current != null) {
                val printerId = current.deviceId
                if (printerId != null) {
                    val fileVersion: String = data?.fileVersion ?: ""
                    val trimmedKey = cacheKey.trim()
                    // Uses the cache key unless it is blank or "native". Otherwise the key is
                    // built from the file, plate and version. For example, ".cache/model.3mf",
                    // plate " 2 " and an empty version give "model.3mf|2|".
                    val thumbnailKey = if (trimmedKey.isNotEmpty() && trimmedKey != "native") cacheKey.trim()
                        else StringBuilder(fileName.trim().removePrefix(".cache/")).append('|').append(plateId.trim()).append('|').append(fileVersion.trim()).toString()
                    // The thumbnail is rebuilt only when the printer or key changed, or when no
                    // thumbnail URL is shown.
                    if (printerId != pendingName || thumbnailKey != pendingPath || uiState.value.thumbnailUrl.isBlank()) {
                        pendingName = printerId
                        pendingPath = thumbnailKey
                        val registry = gcodeFileRepository.serverConfig.linkManager
                        // A host is used only when the link manager is connected to this printer.
                        // Otherwise the base URL is "".
                        val address: String? = if (registry.isConnectedTo(printerId)) registry.target?.host else null
                        val hostUrl: String? = if (address != null) "http://" + address else null
                        val baseUrl = hostUrl ?: ""
                        val timestamp = ElapsedClock.now()
                        val serverUrl = ServerUrlBuilder.normalize(baseUrl)
                        val thumbnailUrl = if (serverUrl.isEmpty()) "" else {
                            // A plate number is used only for .3mf files. For example, "a.3mf"
                            // with plate "2" gives plate_2.png, while a .gcode file gives
                            // plate_.png.
                            val plateName = if (fileName.endsWith(".3mf", ignoreCase = true)) plateId.trim() else ""
                            val filename = "plate_" + Uri.encode(plateName) + ".png"
                            val thumb = "$serverUrl/server/files/.temp/$filename"
                            // A positive clock value is appended as t, for example
                            // ".../plate_2.png?t=12345".
                            if (timestamp > 0L) "$thumb?t=$timestamp" else thumb
                        }
                        // When no URL could be built, the shown thumbnail is cleared and the file
                        // is loaded by a new job kept in septenary, so cancelConnection can cancel
                        // it.
                        if (thumbnailUrl.isBlank()) {
                            cancelConnection()
                            updateUiState { it.copy(thumbnailUrl = "") }
                            val isLocal = printerRepository.isLocalPrinter(printerId)
                            septenary?.cancel(null)
                            septenary = this.viewModelScope.launch(Dispatchers.IO, block = LoadFileContinuation(cacheKey, this, printerId, isLocal, thumbnailKey, null))
                            return
                        }
                        cancelConnection()
                        updateUiState { it.copy(thumbnailUrl = thumbnailUrl) }
                    }
                }
            }
        } else if (state == DevicePrintState.COMPLETE || state == DevicePrintState.CANCELLED || state == DevicePrintState.STANDBY) {
            // Cached thumbnail files are deleted only when the selected printer is the one the
            // pending pair refers to. In every case the pair is reset.
            if (current?.deviceId == pendingName) {
                val name = pendingName
                val path = pendingPath
                pendingName = ""
                pendingPath = ""
                if (!name.isBlank() && !path.isBlank()) {
                    val store = printFileManager.fileStore
                    val trimmedName = name.trim()
                    val trimmedPath = path.trim()
                    if (!trimmedName.isBlank() && !trimmedPath.isBlank()) {
                        // Drop the cached thumbnail together with its backup and temporary copies
                        synchronized(store.lock) {
                            // Deleting a file that does not exist is harmless here, because the
                            // result of delete is ignored.
                            val file = store.printFile(trimmedName, trimmedPath)
                            file.delete()
                            file.resolveSibling(file.name + ".bak").delete()
                            file.resolveSibling(file.name + ".new").delete()
                        }
                    }
                }
            } else {
                pendingName = ""
                pendingPath = ""
            }
            // Every end state clears both the thumbnail URL and its source.
            cancelConnection()
            updateUiState { it.copy(thumbnailUrl = "", thumbnailSource = "") }
        }
    }

    suspend fun awaitCommand(request: ActionSpec, listener: CommandListener) {
        // Runs the command through JobUtils.runCommand, with printerRepository.awaitCommandAck as
        // the acknowledgement wait.
        JobUtils.runCommand(CommandArg(1), CommandArg(3), CommandArg(3), CommandBuilder(this, request, 0), listener, printerRepository::awaitCommandAck)
    }

    suspend fun awaitCommandWithId(i: Int, request: ActionSpec, listener: CommandListener) {
        val integer = i
        // Same as awaitCommand, but the arguments are built from the slot index i and
        // CommandBuilder gets 1 instead of 0.
        JobUtils.runCommand(SlotCommandArg(integer, true), SlotCommandArg(integer, false), SlotCommandArg(), CommandBuilder(this, request, 1), listener, printerRepository::awaitCommandAck)
    }

    /*
     * The Devices tab's own parts: its state, the camera preview, the
     * printer's pop-up errors and the commands that have no event above; the events are sent by
     * the tab's callbacks below.
     */
    @JvmField val tabState = MutableStateFlow(DevicesTabUiState())

    /** The serial number of the selected printer, "" while there is none. */
    val activeName: StateFlow<String> get() = statusFlowRef

    /**
     * Starts at PreviewIdle. togglePreview starts a session only from this state.
     */
    @JvmField val previewState = MutableStateFlow<PreviewState>(PreviewIdle)

    /** The flows CoroutineStepper observes. */
    val session: VideoCallSession get() = printerStateHolder.connection
    val holder: PrinterLinkState get() = printerStateHolder
    val primaryState: StateFlow<Any?> get() = primaryFlow
    val secondaryState: StateFlow<Any?> get() = secondaryFlow
    val editableState: StateFlow<PrinterUiState> get() = uiState
    val auxiliaryState: kotlinx.coroutines.flow.Flow<Any?> get() = quaternaryFlow

    /**
     * The selected printer's errors still to be shown as a pop-up (error_popup), oldest first: from
     * the cloud when the printer is selected ([loadErrors]) and from each error list the LAN link
     * reloads. The first is shown until [dismissError]; a closed one stays closed.
     */
    @JvmField val popupErrors = MutableStateFlow<List<PrinterError>>(emptyList())

    init {
        // The preview follows the video session; the AMS slots follow the selected printer's slot cache entry.
        for (case in listOf(0, 3)) viewModelScope.launch { CoroutineStepper(this@PrinterViewModel, case.toByte()).invoke(this) }
        viewModelScope.launch {
            // Error snapshots for any printer other than the selected one are ignored. Entries
            // that fail to decode are dropped by runCatching and getOrNull.
            printerRepository.errorUpdates.collect { snapshot ->
                if (snapshot.serialNumber == (primaryFlow.value as PrinterInfo?)?.deviceId) {
                    showErrors(snapshot.errors.mapNotNull { entry ->
                        @Suppress("UNCHECKED_CAST")
                        runCatching { printerRepository.json.decodeFromJsonElement(PrinterErrorSerializer.INSTANCE as KSerializer<PrinterError>, entry as JsonElement) }.getOrNull()
                    })
                }
            }
        }
    }

    /** Fetches [printerId]'s errors from the cloud and queues its pop-up ones, unless another printer was selected meanwhile. */
    fun loadErrors(printerId: String) {
        // The selection is checked again after the fetch, so errors for a printer the user has
        // left are discarded. A null result is also ignored.
        viewModelScope.launch {
            val errors = printerRepository.fetchPrinterErrors(printerId)
            if (errors != null && printerId == (primaryFlow.value as PrinterInfo?)?.deviceId) showErrors(errors)
        }
    }

    /** The pop-up errors closed here (code and time): a later reload of the list does not show them again. */
    private val dismissedErrors = mutableSetOf<kotlin.Pair<String?, Long>>()

    private fun showErrors(errors: List<PrinterError>) {
        // Replaces the whole queue. For example, pop-up errors at times 30 and 10, with the error
        // at 10 already closed, leave only the one at 30.
        popupErrors.value = errors.filter { it.error_popup && (it.error_code to it.timestamp) !in dismissedErrors }.sortedBy { it.timestamp }
    }

    /** Closes the shown pop-up error. */
    fun dismissError() {
        // On an empty list nothing is recorded and the list stays empty.
        popupErrors.update { errors -> errors.firstOrNull()?.let { dismissedErrors += it.error_code to it.timestamp }; errors.drop(1) }
    }

    /** Pull to refresh: the list past the throttle, with the refresh indicator shown meanwhile. */
    fun refresh() {
        // The finally block resets the indicator even if the refresh throws or is cancelled.
        viewModelScope.launch {
            tabState.update { it.copy(isRefreshing = true) }
            try {
                SuspendTaskContinuation().refreshDeviceList(this@PrinterViewModel, DeviceListRequest(true, true))
            } finally {
                tabState.update { it.copy(isRefreshing = false) }
            }
        }
    }

    /** The tab came into view ([active]) or left it: on coming into view the list is refreshed (throttled). */
    fun onScreenActive(active: Boolean) {
        // Leaving the tab triggers nothing.
        if (active) handleEvent(DeviceListRequest(false, false))
    }

    /** Makes [printer] the current printer (the repository shows the switch and refreshes the list). */
    fun selectDevice(printer: Any?) {
        // Anything that is not a PrinterInfo, including null, is ignored.
        val info = printer as? PrinterInfo ?: return
        viewModelScope.launch { printerRepository.switchDevice(info.deviceId) }
    }

    fun selectPage(page: Int) {
        tabState.update { it.copy(page = page) }
    }

    /** Starts or stops the camera preview's video session; a started preview waits for its first frame. */
    fun togglePreview() {
        // Any preview state other than PreviewIdle, including waiting for the first frame, stops
        // the session.
        if (previewState.value is PreviewIdle) printerStateHolder.connection.start(viewModelScope)
        else printerStateHolder.connection.stop(VideoStopped, true)
    }

    fun toggleFullscreen() {
        tabState.update { it.copy(fullscreen = !it.fullscreen) }
    }

    /**
     * Sets a heater target or a fan speed, [kind] as in SetTemperatureCommand: 0 auxiliary fan,
     * 1 chamber fan, 2 chamber, 3 part cooling fan, 4 nozzle, 5 bed.
     */
    fun setValue(printerId: String, kind: Int, value: Int) {
        // Any kind outside 0 to 4 falls through to the bed. For example, 7 gives BED_TEMPERATURE.
        val action = when (kind) {
            0 -> DeviceActionKind.AUXILIARY_FAN
            1 -> DeviceActionKind.CHAMBER_FAN
            2 -> DeviceActionKind.CHAMBER_TEMPERATURE
            3 -> DeviceActionKind.COOLING_FAN
            4 -> DeviceActionKind.NOZZLE_TEMPERATURE
            else -> DeviceActionKind.BED_TEMPERATURE
        }
        handleEvent(DeviceActionRequest(printerId, action, value))
    }

    /** Turns the case light ([kind] 0) or the cooler (1) on or off. */
    fun setSwitch(printerId: String, kind: Int, enabled: Boolean) {
        // A kind outside the enum's range throws an ArrayIndexOutOfBoundsException.
        handleEvent(ToggleRequest(printerId, DeviceToggle.values()[kind], enabled))
    }

    /** A filament operation on AMS [slot]: [operation] 0 load, 1 unload, 2 eject. */
    fun runFilamentOperation(printerId: String, operation: Int, slot: Int) {
        handleEvent(FilamentOperationRequest(printerId, FilamentOperation.values()[operation], slot))
    }

    /** Re-reads the RFID tag of AMS [slot]. */
    fun readRfid(printerId: String, slot: Int) {
        handleEvent(FilamentOperationRequest(printerId, FilamentOperation.READ_RFID, slot))
    }

    /** Loads the printer's AMS slots, past the cache when [force]d. */
    fun loadSlots(printerId: String, force: Boolean = false) {
        // Failures are swallowed by runCatching, so the slots simply stay as they were.
        viewModelScope.launch { runCatching { printerRepository.loadFilamentSlots(printerId, force) } }
    }

    /** Moves the Z axis by [distance] mm (printer/set/z/axis). */
    fun moveZ(printerId: String, distance: Float) {
        send {
            val requestId = newRequestId(printerId)
            printerRepository.sendRequest(AxisPosition(printerId, distance, requestId), requestId) { api, body ->
                SetZAxisFunction(api, body)
            }
        }
    }

    /**
     * A jog move in the shape DeviceControls.moveAxis hands it to onMove: [axis] X, Y or Z by
     * [distance] mm (printer/set/x|y|z/axis), or HOME (the safe home position).
     */
    fun moveAxis(printerId: String, axis: MoveAxis, distance: Int) {
        // HOME sends no axis request. It returns early through returnHome, which sends a
        // TemperatureRequest with SAFE_HOME.
        val call: suspend (PrinterApi, AxisPosition) -> Result<Any?> = when (axis) {
            MoveAxis.X -> PrinterApi::setXAxisPosition
            MoveAxis.Y -> PrinterApi::setYAxisPosition
            MoveAxis.Z -> { api, body -> SetZAxisFunction(api, body) }
            MoveAxis.HOME -> return returnHome(printerId)
        }
        send {
            val requestId = newRequestId(printerId)
            // The whole-millimetre distance is sent as a float, so 10 becomes 10.0.
            printerRepository.sendRequest(AxisPosition(printerId, distance.toFloat(), requestId), requestId, call)
        }
    }

    /** Returns the print head to its safe home position. */
    fun returnHome(printerId: String) {
        handleEvent(TemperatureRequest(printerId, TemperatureTarget.SAFE_HOME, 0))
    }

    /** Pauses, resumes or stops the print (printer/set/print/control). */
    fun printControl(printerId: String, command: PrintControlCommand) {
        val type = when (command) {
            PrintControlCommand.PAUSE -> PrintControlType.PAUSE
            PrintControlCommand.RESUME -> PrintControlType.RESUME
            // STOP is sent as a cancel.
            PrintControlCommand.STOP -> PrintControlType.CANCEL
        }
        send {
            val requestId = newRequestId(printerId)
            printerRepository.sendRequest(PrintControl(printerId, type.wireName, requestId), requestId, PrinterApi::setPrintControl)
        }
    }

    /** Shows [text] as a message. */
    fun showMessage(text: String) {
        viewModelScope.launch { errorReporter.showMessage(text) }
    }

    /**
     * Sends a command and waits for the printer's answer: one that can't be sent, that the printer
     * refuses or that no answer comes to shows device_not_ready.
     */
    private fun send(command: suspend () -> RequestResult) {
        viewModelScope.launch {
            // The result is null when the command throws. That null becomes CommandFailed without
            // waiting for an acknowledgement.
            val result = runCatching { command() }.getOrNull()
            val outcome = if (result == null) CommandFailed else RetryRunner.runWithRetry(result, printerRepository::awaitCommandAck)
            // Only failure or timeout shows a message. Any other outcome passes silently.
            if (outcome == CommandFailed || outcome == CommandTimedOut) {
                errorReporter.showMessage(context.getString(R.string.device_not_ready))
            }
        }
    }
}
