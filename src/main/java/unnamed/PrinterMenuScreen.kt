package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.qiditech.maker.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The result key the rename page hands the new name back under (ResultEventMapper kind 0). */
private const val PRINTER_NAME_RESULT = "printer_name_result"

/**
 * The printer menu and its rename page, both on [DeviceDetailViewModel]:
 *  - [Menu] (PrinterMenuNavKey): the printer info page (DeviceInfoTopBar over DeviceInfoContent:
 *    model, IP, MAC, firmware version, device code, as community/v1/device/info gives them), the
 *    printer's name, which opens the rename page, and Delete, which unbinds the printer after a confirmation (ActionRunner kind 10; on
 *    success the view model shows device_unbind_success and steps back, and the printer list is
 *    fetched again so that the printer leaves the Devices tab).
 *  - [EditName] (PrinterEditNameNavKey): a name field with Cancel and Confirm; Confirm renames the
 *    printer (ActionRunner kind 8), and on its DeviceRenamedEvent the page puts the new name under
 *    printer_name_result, which the menu shows, has the printer list fetched again and steps back.
 */
object PrinterMenuScreen {
    @Composable
    fun Menu(key: PrinterMenuNavKey, navigator: BackStackNavigator) {
        val viewModel = hiltViewModel<DeviceDetailViewModel>()
        val uiState by viewModel.uiState.collectAsState()
        val colors = ExtendedColorsLocal.colors.current
        val info = key.info
        // The info rows: the key's printer, then with the server's details of it (device/info).
        val shownInfo by viewModel.info.collectAsState()
        LaunchedEffect(key) { viewModel.loadInfo(info) }
        var name by rememberSaveable(key) { mutableStateOf(info.printerName) }
        var confirmUnbind by remember { mutableStateOf(false) }
        // The rename page's result; the effect restarts once a first result has made the key's channel.
        val bus = ResultEventBusProvider.getResultEventBus(currentComposer)
        LaunchedEffect(bus, bus.channelMap[PRINTER_NAME_RESULT]) {
            bus.observe(PRINTER_NAME_RESULT).collect { name = it as String }
        }
        Scaffold(topBar = { DeviceInfoTopBar { navigator.navigateToCurrent() }.invoke(currentComposer, 0) }) { padding ->
            Column(Modifier.fillMaxSize()) {
                SwitchedComposableLambda(shownInfo ?: info, 0).invoke(padding, currentComposer, 0)
                Row(
                    Modifier.fillMaxWidth().clickable { navigator.navigateTo(PrinterEditNameNavKey(info.sn, name)) }.padding(12.dp, 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(R.string.models_name), color = Color(colors.textSecondary.toULong()), fontSize = 14.sp)
                    Text(name, color = Color(colors.text.toULong()), fontSize = 14.sp)
                }
                // The printer's settings and print history pages.
                DeviceSettingsLinks.Rows(info.sn, navigator)
                OutlinedButton(
                    onClick = { confirmUnbind = true },
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    enabled = !uiState.isLoading,
                ) {
                    Text(stringResource(R.string.device_delete), color = Color(colors.alert.toULong()))
                }
            }
        }
        if (confirmUnbind) {
            ConfirmDialog(name, title = stringResource(R.string.device_delete)) { confirmed ->
                confirmUnbind = false
                if (confirmed) {
                    viewModel.unbind(UnbindDeviceParams(info.sn))
                    // Once the unbind has run, the printer list is fetched again past its throttle.
                    viewModel.viewModelScope.launch {
                        viewModel.uiState.first { it.isLoading }
                        viewModel.uiState.first { !it.isLoading }
                        viewModel.deviceRepository.refreshNow()
                    }
                }
            }
        }
    }

    @Composable
    fun EditName(key: PrinterEditNameNavKey, navigator: BackStackNavigator) {
        val viewModel = hiltViewModel<DeviceDetailViewModel>()
        val uiState by viewModel.uiState.collectAsState()
        var name by rememberSaveable(key) { mutableStateOf(key.deviceName) }
        val bus = ResultEventBusProvider.getResultEventBus(currentComposer)
        LaunchedEffect(viewModel) {
            viewModel.screenEvents.receiveAsFlow().collect { event ->
                if (event is DeviceRenamedEvent) {
                    ResultEventMapper(bus, 0).invoke(event.name)
                    // The printer list is fetched again so that the Devices tab shows the new name
                    // (as PrinterRepository.validateSpoolAssignment does after its rename).
                    viewModel.viewModelScope.launch { viewModel.deviceRepository.refreshNow() }
                    navigator.navigateToCurrent()
                }
            }
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(
                name, { name = it }, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(stringResource(R.string.models_name)) },
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End)) {
                OutlinedButton(onClick = { navigator.navigateToCurrent() }) { Text(stringResource(R.string.cancel)) }
                Button(
                    onClick = { viewModel.rename(RenameDeviceParams(key.sn, name.trim())) },
                    enabled = name.isNotBlank() && !uiState.isLoading,
                ) { Text(stringResource(R.string.confirm)) }
            }
        }
    }
}
