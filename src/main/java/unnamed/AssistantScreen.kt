/*
 * AssistantNavKey carries the printer's sn to Content, which takes the repository from
 * DeviceDetailViewModel and collects its map of assistant messages. Content then picks this
 * printer's list under the key SliceStateStore.toKey makes from sn. Each new map recomposes the
 * page, which shows either the empty text or the list.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R

/** The assistant page of printer [sn] (its title is ScreenContentLambda3 kind 19). */
data class AssistantNavKey(@JvmField val sn: String) : NavKey

/**
 * The printer's assistant: under the `device_assistant` title bar, the messages its
 * assistant last sent over the LAN link (PrinterRepository.assistantMessages), newest last; "No
 * content" while it has sent none.
 */
object AssistantScreen {
    @Composable
    fun Content(key: AssistantNavKey, onBack: () -> Unit) {
        // The repository is reached through the DeviceDetailViewModel that hiltViewModel hands
        // back.
        val repository = hiltViewModel<DeviceDetailViewModel>().deviceRepository
        val all by repository.assistantMessages.collectAsState()
        // The map holds lists for many printers; a printer with no entry gets an empty list from
        // orEmpty, so it shows the empty text.
        val messages = all[SliceStateStore.toKey(key.sn)].orEmpty()
        // The extended colors are held as packed Long values, and each use re-wraps one with
        // Color(value.toULong()).
        val colors = ExtendedColorsLocal.colors.current
        Scaffold(topBar = {
            TitleBar.draw(stringResource(R.string.device_assistant), onBack, 0L, null, null, null, currentComposer, 0, 124)
        }) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                if (messages.isEmpty()) {
                    // The text is centered in the Box, which already sits inside the Scaffold's
                    // padding below the title bar.
                    Text(stringResource(R.string.models_no_content), Modifier.align(Alignment.Center), color = Color(colors.textSecondary.toULong()), fontSize = 14.sp)
                } else {
                    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // No item key is given, so rows are tracked by position, and two equal
                        // messages do not clash.
                        items(messages) { message ->
                            Text(
                                message, color = Color(colors.text.toULong()), fontSize = 14.sp,
                                modifier = Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(8.dp)).padding(12.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}
