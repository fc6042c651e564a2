package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavKey

/**
 * The page shown once a work order is created (the first commit has no key for it; ours):
 * [logAttached] when a printer log (AddLogNavKey's LogEntry) went with it, so that the page tells
 * the user the printer starts uploading its log.
 */
data class WorkOrderCreatedNavKey(@JvmField val logAttached: Boolean) : NavKey

/** Host of WorkOrderCreatedContent (PrintJobContent case 2); its button steps back. */
object WorkOrderCreatedScreen {
    @Composable
    fun Content(key: WorkOrderCreatedNavKey, navigator: BackStackNavigator) {
        val colors = ExtendedColorsLocal.colors.current
        val content = remember(colors, key) { WorkOrderCreatedContent(colors, { navigator.navigateToCurrent() }, key.logAttached) }
        Scaffold { padding -> content.invoke(padding, currentComposer, 0) }
    }
}
