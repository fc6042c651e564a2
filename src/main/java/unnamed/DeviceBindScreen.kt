@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R

/** The bind screen for a printer's bind link or scanned code: the link's parameters. */
data class DeviceBindNavKey(@JvmField val info: BindInfo) : NavKey

/**
 * The bind screen: sends the bind for the printer of [DeviceBindNavKey], shows the
 * wait for its bound status, then lets the user name the bound printer. [BindResultContent] and
 * [BindProgressContent] are the two steps DeviceBindStep (ComposeContentLambda case 1) draws.
 */
object DeviceBindScreen {
    @JvmStatic
    @Composable
    fun Content(key: DeviceBindNavKey) {
        val viewModel = hiltViewModel<DeviceBindViewModel>()
        val info = key.info
        LaunchedEffect(info) {
            viewModel.setDeviceName(info.deviceName.ifBlank { info.serialNumber })
            viewModel.bind(info.serialNumber, info.token)
        }
        val bindState = viewModel.bindState.collectAsState()
        val bound = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.device_add_device), style = MaterialTheme.typography.titleLarge)
            val step = remember(viewModel, info) { DeviceBindStep(viewModel, info.serialNumber, info.token, bindState, bound) }
            AnimatedContent(bound.value) { isBound -> step.invoke(this, isBound, currentComposer, 0) }
        }
    }

    /** The bound step: the status [label] and a field to name the printer, confirmed through [onResult]. */
    @JvmStatic
    @Composable
    fun BindResultContent(label: String, uiState: BindUiState, onResult: (String) -> Unit) {
        var name by remember(uiState.deviceName) { mutableStateOf(uiState.deviceName) }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(label)
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), singleLine = true)
            Button(onClick = { onResult(name.trim()) }, enabled = name.isNotBlank()) {
                Text(stringResource(R.string.confirm))
            }
        }
    }

    /**
     * The waiting step: the printer's serial number, the status line, the share of the wait that
     * has passed and, once the wait timed out ([needRefresh]), a button that sends the bind again.
     */
    @JvmStatic
    @Composable
    fun BindProgressContent(serialNumber: String, needRefresh: Boolean, uiState: BindUiState, progress: State<Float?>, onRefresh: () -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(serialNumber)
            Text(uiState.label)
            progress.value?.let { LinearProgressIndicator(progress = { it }, modifier = Modifier.fillMaxWidth()) }
            if (needRefresh) {
                Button(onClick = onRefresh) { Text(stringResource(R.string.device_refresh)) }
            }
        }
    }

}
