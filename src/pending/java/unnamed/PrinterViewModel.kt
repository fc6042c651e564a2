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

class PrinterViewModel(
    private val context: Context,
    private val syncRepository: SyncRepository,
    private val printerRepository: PrinterRepository,
    private val printerRepository2: PrinterRepository,
    private val printerRepository3: PrinterRepository,
    private val modelDislikeRepository: ModelDislikeRepository,
    private val gcodeFileRepository: GcodeFileRepository,
    private val printFileManager: PrintFileManager,
    private val printerStateHolder: PrinterStateHolder,
    private val errorReporter: ErrorReporter
) : BaseViewModel<PrinterUiState>(PrinterUiState()) {
    private var septenary: Job? = null
    private var quaternary: Boolean = false
    private var sixteenth: String? = null
    private var senary: StatusRecord? = null
    private var pendingName = ""
    private var pendingPath = ""
    val flagState = printerRepository.printerEntries
    val flagStateTwo = printerRepository.printerStatuses
    private val detailFlow = printerRepository.printerDetails
    private val kindFlow = syncRepository.syncState
    private val statusFlowRef = printerRepository.selectedPrinterId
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
    val tertiaryFlow = combine(statusFlowRef, printerRepository.printerSnapshots, PairStateTransform(3, null, 1) as suspend (Any?, Any?) -> Any?).stateIn(
        scope = this.viewModelScope,
        started = SharingModes.of(2),
        initialValue = EmptyStatus()
    )
    private val countFlow = kotlinx.coroutines.flow.MutableStateFlow(0)
    private val quaternaryFlow = primaryFlow.transformLatest(FetchAction(null, this, 2) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit)
        .stateIn(
            scope = this.viewModelScope,
            started = SharingModes.of(2),
            initialValue = 0.0
        )
    private val filamentFlow = printerStateHolder.filamentUpdates.stateIn(
        scope = this.viewModelScope,
        started = SharingModes.of(3),
        initialValue = InitialState
    )
    init {
        this.viewModelScope.launch(block = SetStatusAction(this, null, 1))
    }
    private val slotCallbacks = mutableMapOf<Any, Any>()
    private val stateCallbacks = mutableMapOf<Any, Any>()

    /**
     * The shared connection state is reset when this view model is cleared.
     */
    public override fun onCleared() {
        printerStateHolder.connection.setState(ServerHost.UNKNOWN, true)
    }

    fun cancelConnection() {
        septenary?.cancel(null)
        septenary = null
    }

    fun handleEvent(event: PrinterEvent) {
        when (event) {
            is ConnectedEvent -> {
                this.viewModelScope.launch(Dispatchers.IO, block = SuspendTaskContinuation(this, event, null, 10))
            }
            is DisconnectedEvent -> {
                this.viewModelScope.launch(Dispatchers.IO, block = ShowSnackbarAction(this, event, null, 9))
            }
            is AutoPullEvent.Kind -> {
                val state = UsabilityState.of(printerStateHolder.connection.connectionInfo.value as ConnectionInfo?)
                if (state !is OfflineState && state !is ErrorState) {
                    val value = primaryFlow.value as PrinterInfo?
                    val printerId = value?.printerId ?: printerRepository.selectedPrinterId.value as String
                    // With no printer info the selected id is used, which must then be a non-null
                    // String.
                    val kind = if (value == null) UsabilityStateKind.UNKNOWN
                        else if (IsUsableCheck.check(value)) UsabilityStateKind.USABLE
                        else UsabilityStateKind.UNAVAILABLE
                    when (kind) {
                        UsabilityStateKind.UNAVAILABLE -> {
                            sixteenth = null
                            updateStatus(ConnectionStatus.NOT_USABLE, printerId)
                            return
                        }
                        // UNKNOWN (no printer info yet) is treated like USABLE and goes on to
                        // connect.
                        UsabilityStateKind.USABLE, UsabilityStateKind.UNKNOWN -> Unit
                    }
                    sixteenth = printerId
                    val scope = this.viewModelScope
                    printerStateHolder.connection.setState(ServerHost.UNKNOWN, true)
                    val controller = printerStateHolder.connection
                    // Only start a connection when none is running yet
                    synchronized(controller.lock) {
                        if (controller.activeJob != null) {
                            return
                        }
                        controller.pendingScope = scope
                    }
                    controller.connect(scope)
                } else {
                    printerStateHolder.connection.setState(ServerHost.UNKNOWN, true)
                    sixteenth = null
                }
            }
            is RefreshEvent -> {
                this.viewModelScope.launch(Dispatchers.IO, block = ReceiveFileAction(event, this, null))
            }
            is NoOpEvent -> Unit
            is CommandAckEvent -> {
                this.viewModelScope.launch(Dispatchers.IO, block = SuspendTaskContinuation(event, this, null, 12))
            }
            is SendCommandEvent -> {
                // A command arriving while the UI is busy is dropped, not queued.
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
            is LoadFileEvent -> {
                // Jobs are keyed by event.key, with separate maps for load and select events.
                JobUtils.launchKeyed(slotCallbacks, event.key, this.viewModelScope, SuspendTaskContinuation(event, this, null, 13))
            }
            is SelectFileEvent -> {
                JobUtils.launchKeyed(stateCallbacks, event.key, this.viewModelScope, SuspendTaskContinuation(event, this, null, 9))
            }
            is AutoPullEvent -> {
                quaternary = event.enabled
                if (!quaternary) {
                    printerStateHolder.connection.setState(ShowAckState, false)
                    return
                }
                val controller = printerStateHolder.connection
                // Resume the pending connection only while the ack state is shown
                val scope = synchronized(controller.lock) {
                    val pending = controller.pendingScope
                    // pendingScope is handed back only while ShowAckState is current; in any other
                    // state no connection is resumed.
                    if (controller.state.value == ShowAckState) pending else null
                }
                if (scope != null) {
                    controller.connect(scope)
                }
            }
        }
    }

    suspend fun syncPrintJobs(jobs: List<GcodeJob>, force: Boolean) {
        // An empty job list resets the whole UI state; a forced pull bumps countFlow before
        // refreshing the repository.
        if (jobs.isEmpty()) {
            sixteenth = null
            updateUiState { PrinterUiState() }
        } else if (force) {
            countFlow.updateState(null, (countFlow.value as Number).toInt() + 1)
            printerRepository.refresh("user_pull")
        }
    }

    /**
     * Compare-and-set retry loop: transform can run more than once under contention, so it must
     * have no side effects and must derive its result only from the state it is given.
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
     * Records the latest status in senary and emits it, unless it repeats the previous one.
     */
    fun updateStatus(status: ConnectionStatus, name: String) {
        val now = System.currentTimeMillis()
        val last = senary
        if (last != null) {
            val lastName = Texts.normalize(last.name, last.name).uppercase(Locale.ROOT)
            val newName = name.trim().uppercase(Locale.ROOT)
            // Skip repeating the same status for the same printer within five seconds
            if (lastName == newName && last.status == status && now - last.timestamp < 5000L) return
        }
        senary = StatusRecord(name, status, now)
        this.viewModelScope.launch(block = CoroutineTask(this, status, null, 8))
    }

    suspend fun fetchFile(pa: FileStatsResponse?) {
        // Without stats the slots are cleared only when no printer is selected; otherwise the
        // current slots stay shown.
        if (pa == null) {
            val currentId = printerRepository.currentPrinterId()
            if (currentId.isBlank()) {
                updateUiState { it.copy(isLoading = false, slotGroups = emptyList()) }
            }
            return
        }
        // A disabled response shows a single default "Ext" slot.
        if (!pa.enabled) {
            updateUiState {
                it.copy(
                    isLoading = false,
                    slotGroups = listOf(SlotGroup(SlotGroupType.SINGLE, "Ext", listOf(FilamentSlots.defaultSlot())))
                )
            }
            return
        }
        val printerId = pa.printerId
        // The loading flag is set only when no slots are shown yet, so a refresh keeps the old
        // slots visible.
        if (uiState.value.slotGroups.isEmpty()) {
            updateUiState { it.copy(isLoading = true) }
        }
        val info = printerRepository3.fileStore
        val groups: List<SlotGroup> = FlowAwait.await(FlowWrapper.wrap(MergedFlow(info.entries, info, printerId, 4)))
        val currentId = printerRepository.currentPrinterId()
        // The result is dropped if another printer was selected while waiting.
        if (PrinterIds.matches(printerId, currentId)) {
            updateUiState {
                it.copy(
                    isLoading = false,
                    slotGroups = if (groups.isEmpty()) {
                        // An empty result falls back to the single default "Ext" slot.
                        listOf(SlotGroup(SlotGroupType.SINGLE, "Ext", listOf(FilamentSlots.defaultSlot())))
                    } else {
                        groups
                    }
                )
            }
        }
    }

    /**
     * Null data is handled as empty strings and a null state.
     */
    fun setLoadSlot(data: DeviceData?) {
        val fileName: String = data?.fileName ?: ""
        val plateId: String = data?.plateId ?: ""
        val cacheKey: String = data?.cacheKey ?: ""
        val source: String = data?.source ?: ""
        val current = primaryFlow.value as PrinterInfo?
        val state: DeviceState? = data?.state
        // For a non-native source the pending name and path are cleared, so a later finish state
        // deletes no cached thumbnail.
        if (!source.isBlank() && source != "native") {
            pendingName = ""
            pendingPath = ""
            val latest = primaryFlow.value as PrinterInfo?
            val latestId = latest?.printerId
            this.viewModelScope.launch(Dispatchers.IO, block = ExternalSourceTask(this, source, latestId, null, 24))
            return
        }
        if (IsCompleteCheck.isDone(state)) {
            val latest = primaryFlow.value as PrinterInfo?
            if (latest?.printerId == current?.printerId && current != null) {
                val printerId = current.printerId
                if (printerId != null) {
                    val fileVersion: String = data?.fileVersion ?: ""
                    val trimmedKey = cacheKey.trim()
                    // A usable cacheKey is taken as is; a blank or "native" key is rebuilt, e.g.
                    // ".cache/a.3mf", plate "2", version "v1" gives "a.3mf|2|v1".
                    val thumbnailKey = if (trimmedKey.isNotEmpty() && trimmedKey != "native") cacheKey.trim()
                        else StringBuilder(fileName.trim().removePrefix(".cache/")).append('|').append(plateId.trim()).append('|').append(fileVersion.trim()).toString()
                    // The URL is rebuilt only when the printer or key changed, or no thumbnail is
                    // shown yet, so repeated updates for the same print keep the current URL.
                    if (printerId != pendingName || thumbnailKey != pendingPath || uiState.value.thumbnailUrl.isBlank()) {
                        pendingName = printerId
                        pendingPath = thumbnailKey
                        val registry = gcodeFileRepository.serverConfig.linkManager
                        // The host address is used only while the registry reports this printer
                        // connected; otherwise the base URL is empty and the thumbnail URL comes
                        // out blank.
                        val address: String? = if (registry.isConnectedTo(printerId)) registry.target?.host else null
                        val hostUrl: String? = if (address != null) "http://" + address else null
                        val baseUrl = hostUrl ?: ""
                        val timestamp = ElapsedClock.now()
                        val serverUrl = ServerUrlBuilder.normalize(baseUrl)
                        val thumbnailUrl = if (serverUrl.isEmpty()) "" else {
                            // Only .3mf files carry a plate number in the name; any other file
                            // gives "plate_.png".
                            val plateName = if (fileName.endsWith(".3mf", ignoreCase = true)) plateId.trim() else ""
                            val filename = "plate_" + Uri.encode(plateName) + ".png"
                            val thumb = "$serverUrl/server/files/.temp/$filename"
                            // A positive timestamp is added as a query parameter so a new plate
                            // image is fetched instead of a cached one.
                            if (timestamp > 0L) "$thumb?t=$timestamp" else thumb
                        }
                        // With no server URL the thumbnail is loaded through a background job held
                        // in septenary, replacing any earlier one.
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
        } else if (state == DeviceState.COMPLETE || state == DeviceState.CANCELLED || state == DeviceState.STANDBY) {
            // The cached thumbnail is deleted only when the finished printer is the one it was
            // recorded for; the pending name and path are cleared in both branches.
            if (current?.printerId == pendingName) {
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
            cancelConnection()
            updateUiState { it.copy(thumbnailUrl = "", thumbnailSource = "") }
        }
    }

    suspend fun awaitCommand(request: CommandRequest, listener: CommandListener) {
        JobUtils.runCommand(CommandArg(1), CommandArg(3), CommandArg(3), CommandBuilder(this, request, 0), listener, printerRepository::awaitCommandAck)
    }

    suspend fun awaitCommandWithId(i: Int, request: CommandRequest, listener: CommandListener) {
        val integer = i
        JobUtils.runCommand(SlotCommandArg(integer, true), SlotCommandArg(integer, false), SlotCommandArg(), CommandBuilder(this, request, 1), listener, printerRepository::awaitCommandAck)
    }
}
