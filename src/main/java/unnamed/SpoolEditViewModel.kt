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
 * (pending) flips and fills; their names are ours.
 */
data class SessionUiState(
    @JvmField val saving: Boolean = false,
    @JvmField val loadingTemplates: Boolean = false,
    @JvmField val loadingColors: Boolean = false,
    @JvmField val templates: List<*>? = null,
    @JvmField val colors: List<*>? = null,
) {
    companion object {
        /** The lowered copy: a field whose bit (0-4 in field order) is set in [mask] keeps [state]'s value. */
        @JvmStatic
        fun copy(state: SessionUiState, saving: Boolean, loadingTemplates: Boolean, loadingColors: Boolean,
                 templates: List<*>?, colors: List<*>?, mask: Int) = SessionUiState(
            if (mask and 1 != 0) state.saving else saving,
            if (mask and 2 != 0) state.loadingTemplates else loadingTemplates,
            if (mask and 4 != 0) state.loadingColors else loadingColors,
            if (mask and 8 != 0) state.templates else templates,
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

/**
 * View model of the spool (AMS slot) edit screen (SpoolEditNavKey, JOBS 48; the first commit's
 * `xp8`, which WorkOrderSyncLambda and ColorLoader call SyncSession): [save] runs
 * WorkOrderSyncLambda kind 1 (PrinterRepository.updateFilamentSlot, its acknowledgement waited for;
 * on success `edit_success` and back), and it offers the server's spool colours ([filamentColors],
 * loaded by [loadColors]). Hilt view model id 47.
 */
class SpoolEditViewModel(
    @JvmField val context: Context,
    @JvmField val repository: PrinterRepository,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(SessionUiState())

    /** The spool colours the server offers (backend/v1/setting/filament/color/all); empty until loaded. */
    @JvmField val filamentColors = MutableStateFlow<List<FilamentColor>>(emptyList())

    /** Loads the server's spool colours; a failed load leaves them as they were. */
    fun loadColors() {
        viewModelScope.launch {
            val loaded = runCatching { repository.fetchFilamentColors() }.getOrNull() ?: return@launch
            filamentColors.value = loaded
        }
    }

    /** Saves slot [slot] of printer [sn]; a save already running drops the new one. */
    fun save(sn: String, slot: Int, vendor: String, filament: String, color: String) {
        if (uiState.value.saving) return
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = WorkOrderSyncLambda(this, EditRequest(sn, slot, vendor, filament, color), null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
