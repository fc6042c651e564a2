package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qiditech.maker.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The spool edit screen's state: a save is running, or the last one went through. */
data class SpoolEditUiState(
    @JvmField val saving: Boolean = false,
    @JvmField val saved: Boolean = false,
)

/**
 * View model of the spool (AMS slot) edit screen (SpoolEditNavKey, JOBS 48): saves a slot's
 * vendor, filament type and colour with PrinterRepository.updateFilamentSlot (G-code over the LAN
 * link, else printer/ams/filament/info/edit/new), and offers the server's spool colours
 * ([filamentColors], loaded by [loadColors]; ColorLoader's colour load in the first commit).
 * Hilt view model id 47.
 */
class SpoolEditViewModel(
    private val context: Context,
    private val repository: PrinterRepository,
    private val errorReporter: ErrorReporter,
) : ViewModel() {
    private val state = MutableStateFlow(SpoolEditUiState())
    @JvmField val uiState: StateFlow<SpoolEditUiState> = state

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
        if (state.value.saving) return
        state.value = SpoolEditUiState(saving = true)
        viewModelScope.launch {
            val result = runCatching { repository.updateFilamentSlot(sn, slot, vendor, filament, color) }.getOrNull()
            val success = result != null && result.success
            state.value = SpoolEditUiState(saving = false, saved = success)
            errorReporter.showMessage(context.getString(if (success) R.string.edit_success else R.string.device_filament_operation_failed))
        }
    }
}
