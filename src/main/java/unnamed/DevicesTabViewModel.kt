package unnamed

import android.content.Context
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import com.qiditech.maker.R

/**
 * The Devices tab's own state: [isRefreshing] while a pulled refresh of the printer list runs,
 * the print-history [records] of the selected printer (null while none were loaded: their source,
 * JOBS 53, is not in the tree), the pager's [page] and whether the camera preview is [fullscreen].
 */
data class DevicesTabUiState(
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val records: List<PrintHistoryRecord>? = null,
    @JvmField val page: Int = 0,
    @JvmField val fullscreen: Boolean = false,
)

/**
 * One print-history record as the device card reads it: [status] 2 and up is a finished print,
 * 3 one that ended with an error; [timestamp] orders the records.
 */
data class PrintHistoryRecord(
    @JvmField val fileName: String = "",
    @JvmField val status: Int = 0,
    @JvmField val timestamp: Long = 0L,
)

/** The camera preview box's state (DeviceScreens.VideoPreview): idle, waiting for a frame, or a frame. */
sealed class PreviewState

/** No video is requested: the logo and the play icon are shown. */
object PreviewIdle : PreviewState()

/** Video was requested and no frame has arrived yet: a spinner is shown. */
object PreviewLoading : PreviewState()

/** The latest camera frame. */
class PreviewFrame(@JvmField val painter: Painter) : PreviewState()

/**
 * The Devices tab's view model (JOBS 35, 43-47): the bound printers and the one selected, that
 * printer's live data, the list's load state, and the commands the device card sends through
 * [repository] (over the LAN link first where the printer takes G-code, else through the cloud
 * API). Messages go through [navigator]. The camera preview plays through [videoSession] (JOBS 54).
 */
class DevicesTabViewModel(
    @JvmField val context: Context,
    @JvmField val repository: PrinterRepository,
    @JvmField val navigator: ErrorReporter,
    @JvmField val videoSession: VideoCallSession,
) : ViewModel() {
    @JvmField val state = MutableStateFlow(DevicesTabUiState())
    @JvmField val uiState: StateFlow<DevicesTabUiState> = state

    /** The printers bound to the account. */
    @JvmField val devices: StateFlow<List<PrinterInfo>> = repository.filamentsState

    /** Whether the printer list is loading (first load) or refreshing. */
    @JvmField val loadState: StateFlow<PrinterLoadState> = repository.connectionStatusFlow

    /** The serial number of the active printer, "" while none of the list matches it. */
    @JvmField val activeName: StateFlow<String> = repository.statusFlow

    /** The active printer's list entry, or the first printer while no name matches. */
    @JvmField val selectedDevice: StateFlow<PrinterInfo?> = combine(devices, activeName) { printers, name ->
        findPrinter(name, printers) ?: printers.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The selected printer's live data, keyed in the status store by its serial number. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val device: StateFlow<DeviceData?> = combine(
        repository.settingsFlow as StateFlow<Map<String, DeviceData>>, selectedDevice,
    ) { snapshots, printer ->
        printer?.let { snapshots[SliceStateStore.toKey(it.deviceId)] }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The selected printer's AMS slots as slot groups (SpoolEditScreenKt.SpoolPager): the external
     * spool (slot 16, SpoolInfo's "Ext") as "Ext", the others four to a box in slot order (slot 0 is
     * box A's first, "1A"), boxes lettered from A;
     * loading while the first load of the slots runs; the plate picture of the print running on it.
     */
    @JvmField val slotState: StateFlow<PrinterUiState> = combine(repository.sharedFlow, selectedDevice, device) { entries, printer, data ->
        val entry = printer?.let { entries[CacheStore.keyOf(it.deviceId)] }
        val slots = entry?.slots.orEmpty().filterIsInstance<SpoolInfo>().sortedBy { it.slotNo }
        val (external, boxed) = slots.partition { it.slotNo >= 16 }
        val groups = boxed.groupBy { it.slotNo / 4 }.map { (box, items) -> FilamentGroup("${'A' + box}", items, false) } +
            (if (external.isEmpty()) emptyList() else listOf(FilamentGroup("Ext", external, true)))
        PrinterUiState(slotGroups = groups, isLoading = entry?.isLoading == true && groups.isEmpty(), thumbnailUrl = plateThumbnail(printer, data))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PrinterUiState())

    @JvmField val previewState = MutableStateFlow<PreviewState>(PreviewIdle)
    @JvmField val preview: StateFlow<PreviewState> = previewState

    /**
     * The selected printer's errors still to be shown as a pop-up (error_popup), oldest first: from
     * the cloud when the printer is selected ([loadErrors]) and from each error list the LAN link
     * reloads. The first is shown until [dismissError].
     */
    @JvmField val popupErrors = MutableStateFlow<List<PrinterError>>(emptyList())

    init {
        // The preview follows the video session: waiting for the link, the request or the first
        // frame shows the spinner, a frame shows it, and a failure goes back to idle with its message.
        viewModelScope.launch {
            videoSession.stateView.collect { video ->
                previewState.value = when (video) {
                    VideoIdle, VideoStopped -> PreviewIdle
                    is VideoError -> PreviewIdle.also { navigator.showMessage(video.message) }
                    is VideoReceiving -> video.frame?.let { PreviewFrame(BitmapPainter(it.asImageBitmap())) } ?: PreviewLoading
                    VideoStandby, VideoRequesting -> PreviewLoading
                }
                if (previewState.value is PreviewIdle) state.update { it.copy(fullscreen = false) }
            }
        }
        viewModelScope.launch {
            repository.errorUpdates.collect { snapshot ->
                if (snapshot.serialNumber == selectedDevice.value?.deviceId) {
                    showErrors(snapshot.errors.mapNotNull { entry ->
                        @Suppress("UNCHECKED_CAST")
                        runCatching { repository.json.decodeFromJsonElement(PrinterErrorSerializer.INSTANCE as KSerializer<PrinterError>, entry as JsonElement) }.getOrNull()
                    })
                }
            }
        }
    }

    /**
     * The plate picture of the print running on [printer] (JOBS 41), from the printer's own web
     * server (`.temp/plate_<n>.png`, the first plate unless the printer names one) while its LAN link
     * is up; "" otherwise.
     */
    private fun plateThumbnail(printer: PrinterInfo?, data: DeviceData?): String {
        if (printer == null || data == null) return ""
        if (data.deviceState != DevicePrintState.PRINTING && data.deviceState != DevicePrintState.PAUSED) return ""
        val host = repository.lanHost(printer.deviceId) ?: return ""
        return "http://$host/server/files/.temp/plate_${data.plateIndex?.ifBlank { null } ?: "1"}.png"
    }

    /** Fetches [printerId]'s errors from the cloud and queues its pop-up ones. */
    fun loadErrors(printerId: String) {
        viewModelScope.launch { repository.fetchPrinterErrors(printerId)?.let { showErrors(it) } }
    }

    private fun showErrors(errors: List<PrinterError>) {
        popupErrors.value = errors.filter { it.error_popup }.sortedBy { it.timestamp }
    }

    /** Closes the shown pop-up error. */
    fun dismissError() {
        popupErrors.update { it.drop(1) }
    }

    /** Pull to refresh: fetches the list past the throttle and shows the refresh indicator meanwhile. */
    fun refresh() {
        viewModelScope.launch {
            state.update { it.copy(isRefreshing = true) }
            try {
                repository.refreshFilaments(true, true)
            } finally {
                state.update { it.copy(isRefreshing = false) }
            }
        }
    }

    /** The tab came into view ([active]) or left it: on coming into view the list is refreshed (throttled). */
    fun onScreenActive(active: Boolean) {
        if (active) viewModelScope.launch { repository.refreshFilaments(false) }
    }

    /** Makes [printer] the current printer (the repository shows the switch and refreshes the list). */
    fun selectDevice(printer: Any?) {
        val info = printer as? PrinterInfo ?: return
        viewModelScope.launch { repository.switchDevice(info.deviceId) }
    }

    fun selectPage(page: Int) {
        state.update { it.copy(page = page) }
    }

    /** Starts or stops the camera preview's video session; a started preview waits for its first frame. */
    fun togglePreview() {
        if (previewState.value is PreviewIdle) videoSession.start(viewModelScope) else videoSession.stop(VideoStopped, true)
    }

    override fun onCleared() {
        videoSession.stop(VideoStopped, true)
    }

    fun toggleFullscreen() {
        state.update { it.copy(fullscreen = !it.fullscreen) }
    }

    /**
     * Sets a heater target or a fan speed, [kind] as in SetTemperatureCommand: 0 auxiliary fan,
     * 1 chamber fan, 2 chamber, 3 part cooling fan, 4 nozzle, 5 bed.
     */
    fun setValue(printerId: String, kind: Int, value: Int) {
        val call: suspend (PrinterApi, ValueRequest) -> Result<Any?> = when (kind) {
            0 -> PrinterApi::setAuxiliaryFanSpeed
            1 -> PrinterApi::setChamberFanSpeed
            2 -> PrinterApi::setChamberTemperature
            3 -> PrinterApi::setCoolingFanSpeed
            4 -> PrinterApi::setExtruderTemperature
            else -> PrinterApi::setHeaterBedTemperature
        }
        send {
            repository.runWithOptionalFallback(
                printerId,
                { SetTemperatureCommand(repository, printerId, value, kind.toByte()).invoke() as RequestResult },
                {
                    val requestId = newRequestId(printerId)
                    repository.sendRequest(ValueRequest(printerId, value, requestId), requestId, call)
                },
            )
        }
    }

    /** Turns the case light ([kind] 0) or the cooler (1) on or off; the cloud API has both. */
    fun setSwitch(printerId: String, kind: Int, enabled: Boolean) {
        val call: suspend (PrinterApi, SwitchRequest) -> Result<Any?> =
            if (kind == 0) PrinterApi::setCaseLight else PrinterApi::setCoolerSwitch
        send { repository.sendBooleanRequest(printerId, enabled, call) }
    }

    /** A filament operation on AMS [slot]: [operation] 0 load, 1 unload, 2 eject (cloud API). */
    fun runFilamentOperation(printerId: String, operation: Int, slot: Int) {
        val call: suspend (PrinterApi, FilamentRequest) -> Result<Any?> = when (operation) {
            0 -> PrinterApi::loadFilament
            1 -> PrinterApi::unloadFilament
            else -> PrinterApi::ejectFilament
        }
        send(R.string.device_filament_operation_failed) { repository.sendIntRequest(printerId, slot, call) }
    }

    /** Re-reads the RFID tag of AMS [slot]. */
    fun readRfid(printerId: String, slot: Int) {
        send(R.string.device_filament_operation_failed) { repository.sendIntRequest(printerId, slot, PrinterApi::setFilamentRfid) }
    }

    /** Reloads the printer's AMS slots past the cache. */
    fun refreshSlots(printerId: String) {
        viewModelScope.launch { runCatching { repository.loadFilamentSlots(printerId, true) } }
    }

    /** Moves the Z axis by [distance] mm (printer/set/z/axis). */
    fun moveZ(printerId: String, distance: Float) {
        send {
            val requestId = newRequestId(printerId)
            repository.sendRequest(AxisPosition(printerId, distance, requestId), requestId) { api, body ->
                SetZAxisFunction(api, body)
            }
        }
    }

    /**
     * A jog move in the shape DeviceControls.moveAxis hands it to onMove: [axis] X, Y or Z by
     * [distance] mm (printer/set/x|y|z/axis), or HOME (the safe home position).
     */
    fun moveAxis(printerId: String, axis: MoveAxis, distance: Int) {
        val call: suspend (PrinterApi, AxisPosition) -> Result<Any?> = when (axis) {
            MoveAxis.X -> PrinterApi::setXAxisPosition
            MoveAxis.Y -> PrinterApi::setYAxisPosition
            MoveAxis.Z -> { api, body -> SetZAxisFunction(api, body) }
            MoveAxis.HOME -> return returnHome(printerId)
        }
        send {
            val requestId = newRequestId(printerId)
            repository.sendRequest(AxisPosition(printerId, distance.toFloat(), requestId), requestId, call)
        }
    }

    /** Returns the print head to its safe home position. */
    fun returnHome(printerId: String) {
        send {
            val requestId = newRequestId(printerId)
            repository.sendRequest(DeviceRequest(printerId, requestId), requestId, PrinterApi::setReturnToSafeHome)
        }
    }

    /** Loads the printer's AMS slots unless they are loaded already. */
    fun loadSlots(printerId: String) {
        viewModelScope.launch { runCatching { repository.loadFilamentSlots(printerId, false) } }
    }

    /** Pauses, resumes or stops the print (printer/set/print/control). */
    fun printControl(printerId: String, command: PrintControlCommand) {
        val type = when (command) {
            PrintControlCommand.PAUSE -> PrintControlType.PAUSE
            PrintControlCommand.RESUME -> PrintControlType.RESUME
            PrintControlCommand.STOP -> PrintControlType.CANCEL
        }
        send {
            val requestId = newRequestId(printerId)
            repository.sendRequest(PrintControl(printerId, type.wireName, requestId), requestId, PrinterApi::setPrintControl)
        }
    }

    /** Shows [text] as a message. */
    fun showMessage(text: String) {
        viewModelScope.launch { navigator.showMessage(text) }
    }

    /**
     * Sends a command and waits for the printer's answer, as PrinterRepository.sendRequest's callers
     * do: one that can't be sent, that the printer refuses or that no answer comes to shows
     * [refused].
     */
    private fun send(refused: Int = R.string.device_not_ready, command: suspend () -> RequestResult) {
        viewModelScope.launch {
            val result = runCatching { command() }.getOrNull()
            val outcome = if (result == null) CommandFailed else awaitCommandResult(result, repository::awaitCommandAck)
            if (outcome == CommandFailed || outcome == CommandTimedOut) {
                navigator.showMessage(context.getString(refused))
            }
        }
    }
}
