package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.qiditech.maker.R
import java.util.UUID

/**
 * The view model of the print settings screen (PrintScreenKt.printSettingsScreen): the printer the
 * job goes to, the mapping of the job's filaments to that printer's spool slots (ModelState), the
 * hot-bed types and the print options. ImageLoadTask kind 21 applies one filament-to-slot choice.
 * Sending the job is ActionRunner kind 7 ([sendPrint]): through [modelRepository]
 * (model/addModelTask), then the printer list is refreshed, `models_print_send_success` shown
 * through [events] and the devices tab opened.
 */
class ContactSession(
    @JvmField val repository: PrinterRepository,
    private val printerApi: PrinterApi,
    @JvmField val context: Context,
    @JvmField val events: ErrorReporter,
    @JvmField val modelRepository: ModelDislikeRepository,
    private val accounts: AccountSessionStore,
    private val appScope: CoroutineScope,
) : StateStore(ModelState(false, false, emptyList<Any>(), emptyList<Any>(), emptyList<Any>())) {
    /** Id of the printer chosen for the job; null until one is chosen. */
    @JvmField val selectedPrinterId = MutableStateFlow<String?>(null)

    @JvmField val printSettings = MutableStateFlow(PrintSettings())

    @JvmField val deviceRepository: PrinterRepository = repository

    /** The job's material choices and the chosen printer's units. */
    @JvmField val printerManager = PrintMaterialStore()

    /** Sends [params]'s job (ActionRunner kind 7) in the app's scope: the screen closes at once, the message and the tab switch come after. */
    fun sendPrint(params: SendPrintParams) {
        @Suppress("UNCHECKED_CAST")
        printEvents.value = true
        appScope.launch(block = ActionRunner(this, params, null, 7) as suspend CoroutineScope.() -> Unit)
            .invokeOnCompletion { printEvents.value = false }
    }

    /** The hot-bed types of community/v1/setting/hotbed/type/all (none until loaded) and the one chosen for the job. */
    @JvmField val hotbedState = MutableStateFlow(HotbedChoice())

    private val modelState: MutableStateFlow<ModelState>
        @Suppress("UNCHECKED_CAST")
        get() = stateFlow as MutableStateFlow<ModelState>

    /** Loads the hot-bed types; a failed request leaves the list as it was. */
    fun loadHotbedTypes() {
        viewModelScope.launch {
            val types = printerApi.getHotbedTypes().getOrNull() ?: return@launch
            hotbedState.update { it.copy(types = types) }
        }
    }

    /** Chooses the printer and fetches its spool slots, which the job's filaments are mapped to. */
    fun selectPrinter(printerId: String) {
        selectedPrinterId.value = printerId
        modelState.update { ModelState.copy(it, true, false, null, null, null, 28) }
        viewModelScope.launch {
            val slots = repository.fetchFilamentSlots(printerId)
            if (selectedPrinterId.value != printerId) return@launch
            // A printer that gives no slot list keeps the old one and reports the failure.
            modelState.update {
                if (slots == null) ModelState.copy(it, false, true, null, null, null, 28)
                else ModelState.copy(it, false, false, null, null, slots, 12)
            }
        }
    }

    /** True while a job is being sent (ActionRunner kind 7 runs); the print button waits for it. */
    @JvmField val printEvents = MutableStateFlow(false)

    /** The print mode chosen for the job; null until chosen. */
    @JvmField val selectedPrintMode = MutableStateFlow<PrintModeOption?>(null)
    @JvmField val selectedMaterial = MutableStateFlow<Any?>(null)

    /** Starts the job of [filaments] (the configuration's filaments, none matched yet) on printer [printerId] (blank: none chosen). */
    fun startJob(filaments: List<FilamentSlot>, printerId: String) {
        modelState.update { ModelState.copy(it, false, false, null, filaments, null, 23) }
        printerManager.printerState.value = PrintMaterialState(emptyList(), emptyList())
        if (printerId.isNotBlank()) selectPrinter(printerId)
    }

    /** Fetches the bound printers again. */
    fun refreshPrinters() {
        viewModelScope.launch { repository.refreshFilaments(true, true) }
    }

    /**
     * Matches job filament [index] to the printer slot labelled [slotLabel] (ImageLoadTask kind 21)
     * and records the choice for the job's material mapping: the slot's number gets the filament.
     */
    fun mapFilament(index: Int, slotLabel: String) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ImageLoadTask(this, SearchArgs(index, slotLabel), null, 21) as suspend CoroutineScope.() -> Unit)
        val spools = (uiState.value as ModelState).filters.filterIsInstance<SpoolInfo>()
        val spool = spools.firstOrNull { it.getSlotLabel() == slotLabel } ?: return
        val current = printerManager.printerState.value
        val slots = current.slots.filter { it.material != index.toString() && it.index != spool.slotNo } +
            MaterialSlot(spool.slotNo, index.toString())
        printerManager.printerState.value = PrintMaterialState(slots, List((spools.size + 3) / 4) { Extruder("Box") })
    }

    fun selectHotbed(type: HotbedType) {
        hotbedState.update { it.copy(selected = type) }
    }

    fun selectPrintMode(mode: PrintModeOption) {
        selectedPrintMode.value = mode
    }

    fun selectMaterial(material: Any?) {
        selectedMaterial.value = material
    }

    /**
     * The print button's check (BitmapTileTask kind 1): with [printer] idle in its last report the
     * job is built from the print options and handed to [onStart]; a busy printer, or one that has
     * not reported yet, refuses it with `device_busy_now`. Each print goes out in a new session.
     */
    fun printWhenIdle(printer: PrinterInfo, onStart: Function1<Any?, Any?>) {
        val settings = printSettings.value
        val onBusy = { message: Any? -> viewModelScope.launch { events.showMessage(message as String) }; Unit }
        BitmapTileTask(
            mutableStateOf(repository.settingsFlow.value), onStart, settings, onBusy, context.getString(R.string.device_busy_now),
            mutableStateOf(printer), mutableStateOf(SessionHolder(UUID.randomUUID().toString())), mutableStateOf(accounts.authState.value),
            mutableStateOf(settings.silentPrint),
        ).invoke()
    }

    /** [job] as print configuration [configId], on the hot-bed type chosen. */
    fun jobFor(job: PrintRequest, configId: String): PrintRequest = job.apply {
        taskId = configId
        extra = hotbedState.value.selected?.name
    }

    fun setTimeLapse(enabled: Boolean) {
        printSettings.update { it.copy(timelapse = enabled) }
    }

    fun setSilentPrint(enabled: Boolean) {
        printSettings.update { it.copy(silentPrint = enabled) }
    }

    /** index 0 is bed leveling, any other index calibration. */
    fun setAdvancedOption(index: Int, enabled: Boolean) {
        printSettings.update { if (index == 0) it.copy(leveling = enabled) else it.copy(calibration = enabled) }
    }
}
