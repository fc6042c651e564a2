package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The filament screen's state (DeviceScreensKt.FilamentLoading): the printer [file] and its chosen [plate],
 * the plate's [filaments] (FilamentSlot: each filament of the job and the printer slot it is mapped
 * to), the selected printer's spool slots ([options], SpoolInfo) they can be mapped to, and the
 * print options (bed leveling for this print; time-lapse and cooler default to the stored print
 * options). [loadingSlots] is set while the spool slots are fetched, [loadFailed] when the printer
 * gave none.
 */
data class FilamentMatchState(
    @JvmField val file: GcodeFile? = null,
    @JvmField val plate: GcodeFilePlate? = null,
    @JvmField val filaments: List<FilamentSlot> = emptyList(),
    @JvmField val options: List<SpoolInfo> = emptyList(),
    @JvmField val bedLeveling: Boolean = true,
    @JvmField val timelapse: Boolean = false,
    @JvmField val cooler: Boolean = false,
    @JvmField val loadingSlots: Boolean = false,
    @JvmField val loadFailed: Boolean = false,
    /** A print start is under way (PrintStartCoroutine variant 3); the print button waits for it. */
    @JvmField val isStarting: Boolean = false,
)

/** Where the filament loading of the matched slots stands (FilamentLoading's loading state). */
sealed class FilamentLoadState {
    /** Nothing runs. */
    object Idle : FilamentLoadState()

    /** Load commands are being sent; [label] is shown meanwhile. */
    class Running(@JvmField val label: String) : FilamentLoadState()

    /** Every matched slot took its load command. */
    object Loaded : FilamentLoadState()

    /** No filament of the plate is mapped to a printer slot, so nothing was loaded. */
    object NoFilamentsToLoad : FilamentLoadState()

    /** A slot did not take its load command; [slotLabel] names it. */
    class Failed(@JvmField val slotLabel: String) : FilamentLoadState()
}

/** What FilamentLoading tells its view model on entry (DispatchTask kind 23). */
sealed class FilamentIntent {
    /** The printer file whose filaments are loaded; its first plate is chosen. */
    class SelectFile(@JvmField val file: GcodeFile) : FilamentIntent()

    /** Fetches the selected printer's spool slots and the stored print options for the file [fileName]. */
    class LoadSlots(@JvmField val fileName: String) : FilamentIntent()
}

/**
 * The view model of the filament screen (Hilt key l57): the plate of a printer file
 * to print, the mapping of its filaments to the selected printer's spool slots, loading the mapped
 * slots (printer/set/filament/load through [repository]) and starting the print with the chosen
 * options (PrintStartCoroutine variant 3: printer/set/print/start through [files]); the stored print
 * options in [preferences] are the screen's defaults. Messages and events go through [events].
 */
class FilamentViewModel(
    @JvmField val context: Context,
    @JvmField val repository: PrinterRepository,
    @JvmField val files: GcodeFileRepository,
    @JvmField val preferences: UserPreferences,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    @JvmField val stateFlow = MutableStateFlow(FilamentMatchState())
    @JvmField val flowState = MutableStateFlow<FilamentLoadState>(FilamentLoadState.Idle)

    /** The printer the screen works on: the active printer, or the first one bound. */
    private fun printerId(): String? {
        val printers = repository.filamentsState.value
        val name = repository.statusFlow.value
        return (printers.firstOrNull { it.name == name } ?: printers.firstOrNull())?.deviceId
    }

    fun onIntent(intent: FilamentIntent) {
        when (intent) {
            is FilamentIntent.SelectFile -> {
                stateFlow.update { it.copy(file = intent.file) }
                intent.file.plates.firstOrNull()?.let { choosePlate(it) }
            }
            is FilamentIntent.LoadSlots -> loadSlots()
        }
    }

    private fun loadSlots() {
        stateFlow.update { it.copy(loadingSlots = true, loadFailed = false) }
        viewModelScope.launch {
            val stored = preferences.preferencesFlow.first()
            stateFlow.update {
                it.copy(
                    timelapse = stored[UserPreferences.printTimelapseKey] ?: it.timelapse,
                    cooler = stored[UserPreferences.printCoolerKey] ?: it.cooler,
                )
            }
            val printerId = printerId()
            val slots = printerId?.let { runCatching { repository.fetchFilamentSlots(it) }.getOrNull() }
            stateFlow.update {
                if (slots == null) it.copy(loadingSlots = false, loadFailed = true)
                else it.copy(loadingSlots = false, options = slots.filterIsInstance<SpoolInfo>())
            }
        }
    }

    /** A plate card was tapped: the plate [plateIndex] ([detail]) of the file at [path] becomes the one printed. */
    fun selectPlate(path: String, plateIndex: String, detail: String) {
        val file = stateFlow.value.file?.takeIf { it.path == path } ?: return
        file.plates.firstOrNull { it.plateIndex == plateIndex && it.detail == detail }?.let { choosePlate(it) }
    }

    /** The plate's filaments, one per type its entry lists, none mapped yet. */
    private fun choosePlate(plate: GcodeFilePlate) {
        val types = plateTypes(plate)
        val colors = plate.info.split(',', ';').map { it.trim() }
        val filaments = types.mapIndexed { index, type ->
            FilamentSlot("", type, colors.getOrNull(index)?.takeIf { it.startsWith("#") } ?: "", false, false)
        }
        stateFlow.update { it.copy(plate = plate, filaments = filaments) }
    }

    /** Maps every filament of [type] to the first spool slot holding that type. */
    fun matchType(type: String) {
        stateFlow.update { state ->
            val spool = state.options.firstOrNull { it.type.equals(type, ignoreCase = true) } ?: return@update state
            var filaments: List<*> = state.filaments
            state.filaments.forEachIndexed { index, slot ->
                if (slot.type.equals(type, ignoreCase = true)) {
                    filaments = TextFieldHelpers.applyExtensionFilter(index, spool.getSlotLabel(), filaments, state.options)
                }
            }
            @Suppress("UNCHECKED_CAST")
            state.copy(filaments = filaments as List<FilamentSlot>)
        }
    }

    /** The slot picker chose [spool] for filament [index]. */
    fun matchSlot(index: Int, spool: SpoolInfo) {
        stateFlow.update { state ->
            @Suppress("UNCHECKED_CAST")
            state.copy(filaments = TextFieldHelpers.applyExtensionFilter(index, spool.getSlotLabel(), state.filaments, state.options) as List<FilamentSlot>)
        }
    }

    /**
     * Loads every mapped slot (printer/set/filament/load), one after the other, showing [label]
     * meanwhile; the first slot that does not take the command stops the run.
     */
    fun loadFilaments(label: String) {
        val state = stateFlow.value
        val printerId = printerId()
        val spools = state.filaments.filter { it.assigned }
            .mapNotNull { slot -> state.options.firstOrNull { it.getSlotLabel() == slot.slotLabel } }
            .distinct()
        if (printerId == null || spools.isEmpty()) {
            flowState.value = FilamentLoadState.NoFilamentsToLoad
            return
        }
        flowState.value = FilamentLoadState.Running(label)
        viewModelScope.launch {
            for (spool in spools) {
                val result = runCatching { repository.sendIntRequest(printerId, spool.slotNo, PrinterApi::loadFilament) }.getOrNull()
                if (result == null || !result.success) {
                    flowState.value = FilamentLoadState.Failed(spool.getSlotLabel())
                    return@launch
                }
            }
            flowState.value = FilamentLoadState.Loaded
        }
    }

    /** The loading outcome was seen ([refresh]: the spool slots are fetched again). */
    fun acknowledge(refresh: Boolean) {
        flowState.value = FilamentLoadState.Idle
        if (refresh) loadSlots()
    }

    /**
     * Starts printing [file] on the selected printer with the chosen plate's filament mapping and the
     * options ([bedLeveling], [timelapse], [cooler]): PrintStartCoroutine variant 3.
     */
    fun startPrint(file: GcodeFile, bedLeveling: Boolean, timelapse: Boolean, cooler: Boolean) {
        val printerId = printerId() ?: return
        val types = stateFlow.value.plate?.let { plateTypes(it) }.orEmpty()
        val request = PrintFileRequest(printerId, file.fileName, file.path, PlateSettings(types, ""), bedLeveling, timelapse, cooler)
        viewModelScope.launch(block = PrintStartCoroutine(this, request, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** The filament types a plate lists, one per filament of its job, in the job's order. */
        private fun plateTypes(plate: GcodeFilePlate): List<String> =
            plate.type.split(',', ';').map { it.trim() }.filter { it.isNotEmpty() }

        /** The job's filament number of each of the plate's filaments ([PlateSettings.slots]): its position. */
        @JvmStatic
        fun slotIndices(slots: List<*>): List<Int> = slots.indices.toList()
    }
}

/**
 * What the print button asks PrintStartCoroutine variant 3 to print: the file [fileName] at [filePath]
 * on printer [id], with the plate's [settings] and the options bed leveling ([jobSetting]), time-lapse
 * ([jobMode]) and cooler ([jobExtra]).
 */
class PrintFileRequest(
    @JvmField val id: String,
    @JvmField val fileName: String,
    @JvmField val filePath: String,
    @JvmField val settings: PlateSettings,
    @JvmField val jobSetting: Boolean,
    @JvmField val jobMode: Boolean,
    @JvmField val jobExtra: Boolean,
)

/** The plate's filaments ([slots], their types in the job's order) and the number of copies as typed ("" for one). */
class PlateSettings(@JvmField val slots: List<String>, @JvmField val countText: String)

/** The printer's slot labels as SpoolInfo.getSlotLabel makes them ("1A" ... "4D" for slots 0-15). */
object SlotNames {
    /** The slot number of [label] ("2B" gives 5), or -1 for a label that names no slot. */
    @JvmStatic
    fun indexOf(label: String): Int {
        val unit = label.dropLast(1).toIntOrNull() ?: return -1
        val letter = label.last() - 'A'
        return if (unit >= 1 && letter in 0..3) (unit - 1) * 4 + letter else -1
    }
}
