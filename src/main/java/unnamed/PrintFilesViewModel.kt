package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The printer-files screen's list (FeedbackScreenContent body 1's list source, `j57` in the first
 * commit, handed to each Local/USB page): the printer's [files] as GcodeFileRepository.loadFileModels
 * gives them for printer [printerId], [loading] while they are fetched, [failed] when the printer
 * gave no list (it is reached neither over the LAN nor over P2P).
 */
data class PrintFileListState(
    @JvmField val printerId: String = "",
    @JvmField val files: List<GcodeFile> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val failed: Boolean = false,
) {
    /** The files on one storage: the USB stick's for the USB tab, else the printer's own. */
    fun filesOn(usb: Boolean): List<GcodeFile> = files.filter { it.isUsb == usb }
}

/**
 * View model of the printer's model files (PrintFileNavKey): lists the files of a printer
 * ([load]: LAN `/api/qidiclient/files/list` or P2P `fetch_model_list` through [files]) and deletes
 * a selection of them ([delete]: `server.files.delete_batch_file` over the LAN link, else
 * `printer/delete/file/batch`), then lists them again. Hilt view model id 49.
 */
class PrintFilesViewModel(private val files: GcodeFileRepository) : ViewModel() {
    private val state = MutableStateFlow(PrintFileListState())
    @JvmField val uiState: StateFlow<PrintFileListState> = state

    /**
     * Fetches the file list of printer [printerId] (another printer's list is dropped first); a fetch
     * already running for it drops the new one, and a list that arrives for another printer than the
     * one shown is dropped.
     */
    fun load(printerId: String) {
        if (state.value.loading && state.value.printerId == printerId) return
        state.update { if (it.printerId == printerId) it.copy(loading = true, failed = false) else PrintFileListState(printerId, loading = true) }
        viewModelScope.launch {
            val result = runCatching { files.loadFileModels(printerId) }.getOrElse { Result.failure(it) }
            state.update { current ->
                if (current.printerId != printerId) current
                else result.fold({ current.copy(files = it, loading = false, failed = false) }, { current.copy(loading = false, failed = true) })
            }
        }
    }

    /** Deletes the files at [paths] from printer [printerId]; whatever the printer answered, the list is fetched again. */
    fun delete(printerId: String, paths: Collection<String>) {
        viewModelScope.launch {
            runCatching { files.deleteFiles(printerId, ArrayList(paths)) }
            load(printerId)
        }
    }
}
