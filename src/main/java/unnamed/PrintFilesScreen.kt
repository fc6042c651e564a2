package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.qiditech.maker.R

/**
 * The printer's model files (PrintFileNavKey): the top bar with the multi-select toggle
 * (PrintFilesTopBar) over the Local/USB pages with the selection bar and the delete confirmation
 * (PrintFilesContent), listed by [PrintFilesViewModel]. Tapping a file prints it again: its
 * filament loading screen (DeviceScreensKt.FilamentLoading, FilamentViewModel) takes the page
 * until its back.
 */
object PrintFilesScreen {
    @Composable
    fun Content(key: PrintFileNavKey, onBack: () -> Unit) {
        val viewModel = hiltViewModel<PrintFilesViewModel>()
        val list by viewModel.uiState.collectAsState()
        val colors = ExtendedColorsLocal.colors.current
        val printerId = key.data.sn
        val selected = remember(key) { mutableStateOf<Set<String>>(emptySet()) }
        val selectionMode = remember(key) { mutableStateOf(false) }
        val showDeleteDialog = remember(key) { mutableStateOf(false) }
        val printing = remember(key) { mutableStateOf<GcodeFile?>(null) }
        LaunchedEffect(key) { viewModel.load(printerId) }
        // Leaving the multi-select mode drops its selection.
        LaunchedEffect(selectionMode.value) { if (!selectionMode.value) selected.value = emptySet() }

        val file = printing.value
        if (file != null) {
            BackHandler { printing.value = null }
            DeviceScreensKt.FilamentLoading(file, { printing.value = null }, null, currentComposer, 0)
            return
        }
        // A list the printer didn't give (neither the LAN link nor P2P reached it) is said to have failed.
        val emptyText = stringResource(if (list.failed) R.string.device_files_load_failed else R.string.models_no_content)
        Scaffold(
            topBar = { PrintFilesTopBar(onBack, colors, selectionMode).invoke(currentComposer, 0) },
        ) { padding ->
            PrintFilesContent(
                colors,
                { paths: Any? ->
                    @Suppress("UNCHECKED_CAST")
                    viewModel.delete(printerId, paths as Set<String>)
                    selectionMode.value = false
                },
                list, { viewModel.load(printerId) }, emptyText, PrintFileItem(),
                { picked: Any? -> printing.value = picked as GcodeFile },
                selected, selectionMode, showDeleteDialog,
            ).invoke(padding, currentComposer, 0)
        }
    }
}
