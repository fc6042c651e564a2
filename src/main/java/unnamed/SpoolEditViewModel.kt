package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The spool edit screen's state (the first commit's `vp8`, which WorkOrderSyncLambda kind 1 calls
 * SessionUiState): a save is running ([saving]). The other four fields are the ones ColorLoader
 * flips and fills (kind 1 the account's [printers], the other kinds the server's spool [colors]);
 * their names are ours.
 */
data class SessionUiState(
    @JvmField val saving: Boolean = false,
    @JvmField val loadingPrinters: Boolean = false,
    @JvmField val loadingColors: Boolean = false,
    @JvmField val printers: List<*>? = null,
    @JvmField val colors: List<*>? = null,
) {
    companion object {
        /** The lowered copy: a field whose bit (0-4 in field order) is set in [mask] keeps [state]'s value. */
        @JvmStatic
        fun copy(state: SessionUiState, saving: Boolean, loadingPrinters: Boolean, loadingColors: Boolean,
                 printers: List<*>?, colors: List<*>?, mask: Int) = SessionUiState(
            if (mask and 1 != 0) state.saving else saving,
            if (mask and 2 != 0) state.loadingPrinters else loadingPrinters,
            if (mask and 4 != 0) state.loadingColors else loadingColors,
            if (mask and 8 != 0) state.printers else printers,
            if (mask and 16 != 0) state.colors else colors,
        )
    }
}

/** WorkOrderSyncLambda kind 1's payload: slot [index] of printer [id], its vendor [name], filament [type] and colour [value]. */
data class EditRequest(@JvmField val id: String, @JvmField val index: Int, @JvmField val name: String,
                       @JvmField val type: String, @JvmField val value: String)

/** PrinterRepository.updateFilamentSlot with the caller's continuation (WorkOrderSyncLambda kind 1). */
fun PrinterRepository.updateFilamentSlot(printerId: String, slot: Int, vendorName: String, filamentName: String,
                                         color: String, continuation: Continuation<Any?>): Any? =
    (suspend { updateFilamentSlot(printerId, slot, vendorName, filamentName, color) }).startCoroutineUninterceptedOrReturn(continuation)

/** PrinterRepository.fetchAllPrinters with the caller's continuation (ColorLoader kind 1). */
fun PrinterRepository.fetchAllPrinters(continuation: Continuation<Any?>): Any? =
    (suspend { fetchAllPrinters() }).startCoroutineUninterceptedOrReturn(continuation)

/** PrinterRepository.getCachedList with the caller's continuation (ColorLoader's colours kind). */
fun PrinterRepository.getCachedList(key: String, fetch: suspend (PrinterApi) -> Result<Any?>, transform: (Any) -> Any?,
                                    continuation: Continuation<Any?>): Any? =
    (suspend { getCachedList(key, fetch, transform) }).startCoroutineUninterceptedOrReturn(continuation)

/** The first commit's `m97`: the PrinterApi call that ColorLoader's colours kind caches ([g0], getFilamentColors). */
object PrinterApiCalls {
    @JvmField val g0: suspend (PrinterApi) -> Result<Any?> = PrinterApi::getFilamentColors
}

/**
 * The first commit's `wo6` group (kind 8 is SliceConfigCandidate), with the kind ColorLoader hands
 * PrinterRepository.getCachedList: kind 21 keeps the loaded colour list as it came.
 */
class ValueMapper(private val kind: Byte) : (Any) -> Any? {
    override fun invoke(value: Any): Any? = value
}

/**
 * View model of the spool (AMS slot) edit screen (SpoolEditNavKey; the first commit's
 * `xp8`, which WorkOrderSyncLambda and ColorLoader call SyncSession): [save] runs
 * WorkOrderSyncLambda kind 1 (PrinterRepository.updateFilamentSlot, its acknowledgement waited for;
 * on success `edit_success` and back), and it offers the server's spool colours
 * ([SessionUiState.colors], loaded by [loadColors] through ColorLoader). Hilt view model id 47.
 */
class SpoolEditViewModel(
    @JvmField val context: Context,
    @JvmField val repository: PrinterRepository,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(SessionUiState())

    /** Loads the server's spool colours (backend/v1/setting/filament/color/all) into the state's colors. */
    fun loadColors() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ColorLoader(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /** Saves slot [slot] of printer [sn]; a save already running drops the new one. */
    fun save(sn: String, slot: Int, vendor: String, filament: String, color: String) {
        if (uiState.value.saving) return
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = WorkOrderSyncLambda(this, EditRequest(sn, slot, vendor, filament, color), null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
