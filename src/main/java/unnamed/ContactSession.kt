package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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
) : StateStore(ModelState(false, false, emptyList<Any>(), emptyList<Any>(), emptyList<Any>())) {
    /** Id of the printer chosen for the job; null until one is chosen. */
    @JvmField val selectedPrinterId = MutableStateFlow<String?>(null)

    @JvmField val printSettings = MutableStateFlow(PrintSettings())

    @JvmField val deviceRepository: PrinterRepository = repository

    /** The job's material choices and the chosen printer's units. */
    @JvmField val printerManager = PrintMaterialStore()

    /** Sends [params]'s job (ActionRunner kind 7). */
    fun sendPrint(params: SendPrintParams) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ActionRunner(this, params, null, 7) as suspend CoroutineScope.() -> Unit)
    }

    /** The hot-bed types of community/v1/setting/hotbed/type/all; empty until loaded. */
    @JvmField val hotbedState = MutableStateFlow<List<HotbedType>>(emptyList())

    private val modelState: MutableStateFlow<ModelState>
        @Suppress("UNCHECKED_CAST")
        get() = stateFlow as MutableStateFlow<ModelState>

    /** Loads the hot-bed types; a failed request leaves the list as it was. */
    fun loadHotbedTypes() {
        viewModelScope.launch {
            val types = printerApi.getHotbedTypes().getOrNull() ?: return@launch
            hotbedState.value = types
        }
    }

    /** Chooses the printer and fetches its spool slots, which the job's filaments are mapped to. */
    fun selectPrinter(printerId: String) {
        selectedPrinterId.value = printerId
        modelState.update { ModelState.copy(it, true, false, null, null, null, 28) }
        viewModelScope.launch {
            val slots = repository.fetchFilamentSlots(printerId)
            // A printer that gives no slot list keeps the old one and reports the failure.
            modelState.update {
                if (slots == null) ModelState.copy(it, false, true, null, null, null, 28)
                else ModelState.copy(it, false, false, null, null, slots, 12)
            }
        }
    }

    fun setTimeLapse(enabled: Boolean) {
        printSettings.update { it.copy(timeLapse = enabled) }
    }

    fun setSilentPrint(enabled: Boolean) {
        printSettings.update { it.copy(silentPrint = enabled) }
    }

    /** index 0 is bed leveling, any other index calibration. */
    fun setAdvancedOption(index: Int, enabled: Boolean) {
        printSettings.update { if (index == 0) it.copy(leveling = enabled) else it.copy(calibration = enabled) }
    }
}
