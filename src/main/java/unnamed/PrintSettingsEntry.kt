package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The nav entry of [PrintSettingsNavKey]: loads the configuration's print file (task/file/info) for
 * the job's filaments, starts the job in the print view model (ContactSession) on the current
 * printer (the first bound one), then shows PrintScreenKt.printSettingsScreen; sending the job or
 * back closes it.
 */
object PrintSettingsEntry {
    @Composable
    fun Content(key: PrintSettingsNavKey, navigator: BackStackNavigator) {
        val session = hiltViewModel<ContactSession>()
        var state by remember(key) { mutableStateOf<PrintSettingsState?>(null) }
        LaunchedEffect(key) {
            val info = session.modelRepository.fetchStatus(key.configId) as TaskFileInfo?
            val printers = session.repository.filamentsState.value.ifEmpty { session.repository.refreshFilaments(false).orEmpty() }
            val printerId = printers.firstOrNull()?.deviceId.orEmpty()
            val filaments = info?.filaments.orEmpty().map { it.toSlot() }
            session.startJob(filaments, printerId)
            state = PrintSettingsState(key.modelId, key.configId, printerId, filaments)
        }
        val current = state ?: return
        PrintScreenKt.printSettingsScreen(current, { navigator.navigateToCurrent() }, { navigator.navigateToCurrent() }, session, currentComposer, 0)
    }

}
