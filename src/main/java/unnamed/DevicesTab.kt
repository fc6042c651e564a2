/*
 * Turns PrinterViewModel's flows into Compose state and hands them to the device card along with
 * callbacks that call the view model or navigate. Each change of the current printer loads its
 * slots, its pop-up errors and its print history. Panels inside the card get the PrinterPanelHost
 * and the navigator through composition locals rather than through arguments. Print-history
 * results are copied into tabState only once they belong to the current printer and have finished
 * loading.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.update

/**
 * The Devices tab (TopLevelRoute.DEVICES): DeviceScreens.DeviceCard over [PrinterViewModel].
 * The header's menu opens the selected printer's menu, the status row's menu and the latest-record
 * panel its model files; the Options page's rows open its settings and print history.
 */
object DevicesTab {
    @Composable
    fun Content(navigator: BackStackNavigator) {
        // Resolves the view model through Hilt; the overload below lets a caller supply one
        // directly.
        Content(hiltViewModel<PrinterViewModel>(), navigator)
    }

    @Composable
    fun Content(viewModel: PrinterViewModel, navigator: BackStackNavigator) {
        // The cast is unchecked, so a value of another type only fails where device.value is read
        // as DeviceData.
        @Suppress("UNCHECKED_CAST")
        val device = viewModel.tertiaryFlow.collectAsState() as State<DeviceData?>
        val loadState = viewModel.flagStateTwo.collectAsState()
        val uiState = viewModel.tabState.collectAsState()
        val activeName = viewModel.activeName.collectAsState()
        val devices = viewModel.flagState.collectAsState()
        val preview = viewModel.previewState.collectAsState()
        // Reading .value here makes Content recompose on every emission; current is a plain value,
        // not a State.
        val current = viewModel.primaryFlow.collectAsState().value as PrinterInfo?
        val selected = remember { mutableStateOf<PrinterInfo?>(null) }
        // selected starts as null and is reset to current each time current changes. Until that
        // first effect runs, printerData() is null and the navigation callbacks do nothing.
        LaunchedEffect(current) { selected.value = current }
        // Builds a fresh PrinterDeviceData from the selected printer's id and name at call time.
        fun printerData(): PrinterDeviceData? = selected.value?.let { PrinterDeviceData(it.deviceId, it.name) }
        // The first-commit printer panels in the pager's pages take their state and callbacks from here.
        val slots = viewModel.uiState.collectAsState()
        // The printer reports elapsed times only: the time left is what the progress so far took, scaled to the rest.
        val remaining = remember { derivedStateOf { device.value?.takeIf { it.progress > 0.0 }?.let { it.printDuration / it.progress - it.printDuration } ?: 0.0 } }
        // A null current skips the load.
        LaunchedEffect(current) { current?.let { viewModel.loadSlots(it.deviceId) } }
        // The printer's pop-up errors, one dialog at a time (ReminderScreens.ReminderWithMessage).
        LaunchedEffect(current) { current?.let { viewModel.loadErrors(it.deviceId) } }
        val popupErrors by viewModel.popupErrors.collectAsState()
        // Only the first error gets a dialog; an empty list composes none. Dismissing it calls
        // viewModel.dismissError.
        popupErrors.firstOrNull()?.let { ReminderScreens.ReminderWithMessage(it, { viewModel.dismissError() }, currentComposer, 0) }
        // The host below is remembered only by viewModel and navigator, so its lambdas read
        // current through this holder to see the latest printer rather than the one from the first
        // composition.
        val latestCurrent by rememberUpdatedState(current)
        // A non-null sn must be a String, or the cast throws. A null sn falls back to the current
        // printer's id, and if both are null the result is null and the callers do nothing.
        fun printerId(sn: Any?): String? = sn as String? ?: latestCurrent?.deviceId
        // Indexed by PrinterComponent ordinal: 0 maps to kind 4, 1 to 5, 2 to 2, 3 to 3, 4 to 0
        // and 5 to 1. An ordinal of 6 or more throws.
        val heaterKinds = intArrayOf(4, 5, 2, 3, 0, 1)
        // Rebuilt only when viewModel or navigator changes. slots and remaining are passed as
        // State objects, so the host still reads their latest values.
        val panelHost = remember(viewModel, navigator) {
            PrinterPanelHost(
                slots, remaining,
                { device: Any?, info: Any? -> printerId((device as DeviceData?)?.sn)?.let { navigator.navigateTo(SpoolEditNavKey(it, info as SpoolInfo)) } },
                { device: Any?, info: Any?, action: Any? ->
                    val slot = (info as SpoolInfo).slotNo
                    printerId((device as DeviceData?)?.sn)?.let {
                        // READ_RFID is matched by equality. Any other action is cast to Int and
                        // sent as the filament operation code.
                        if (action == SpoolActions.READ_RFID) viewModel.readRfid(it, slot) else viewModel.runFilamentOperation(it, action as Int, slot)
                    }
                },
                { sn: Any?, command: Any? -> printerId(sn)?.let { viewModel.printControl(it, command as PrintControlCommand) } },
                { sn: Any?, component: Any?, value: Any? ->
                    printerId(sn)?.let { viewModel.setValue(it, heaterKinds[(component as PrinterComponent).ordinal], value as Int) }
                },
                { text: Any? -> viewModel.showMessage(text as String) },
                { _: Any? -> printerData()?.let { navigator.navigateTo(PrintFileNavKey(it)) } },
                { sn: Any?, axis: Any?, distance: Any? -> printerId(sn)?.let { viewModel.moveAxis(it, axis as MoveAxis, distance as Int) } },
            )
        }
        // The selected printer's print history: the latest-record panel and the status row's dot.
        val history = hiltViewModel<PrintHistoryViewModel>()
        val historyState by history.uiState.collectAsState()
        // Loads quietly once per change of the current printer.
        LaunchedEffect(current) { current?.let { history.load(it.deviceId, quiet = true) } }
        LaunchedEffect(historyState) {
            // A result for a printer that is no longer current, or one still loading, is dropped,
            // so a slow load for an earlier printer cannot replace the records.
            if (historyState.printerId == current?.deviceId && !historyState.loading) {
                // update retries on concurrent writes, so changes made meanwhile to the other
                // tabState fields are kept.
                viewModel.tabState.update { it.copy(records = historyState.records.map { record -> record.toRecord() }) }
            }
        }
        // Any composable under DeviceCard can read panelHost and navigator from these locals.
        CompositionLocalProvider(PrinterPanelHost.local provides panelHost, DeviceSettingsLinks.localNavigator provides navigator) {
        // Arguments are positional: loadState and uiState each fill two parameters, togglePreview
        // serves two callbacks, and setValue is wired twice with the same shape.
        DeviceScreens.DeviceCard(
            device, loadState, uiState, loadState, activeName, devices, selected, uiState, preview,
            { viewModel.refresh() },
            { printerData()?.let { navigator.navigateTo(PrinterMenuNavKey(it)) } },
            { viewModel.toggleFullscreen() },
            { printerData()?.let { navigator.navigateTo(PrintFileNavKey(it)) } },
            { printerId: Any? -> viewModel.loadSlots(printerId as String, true) },
            { printer: Any? -> viewModel.selectDevice(printer) },
            { viewModel.togglePreview() },
            { viewModel.togglePreview() },
            { printerId: Any?, slot: Any? -> viewModel.readRfid(printerId as String, slot as Int) },
            { page: Any? -> viewModel.selectPage(page as Int) },
            { printerId: Any?, distance: Any? -> viewModel.moveZ(printerId as String, distance as Float) },
            { printerId: Any?, kind: Any?, value: Any? -> viewModel.setValue(printerId as String, kind as Int, value as Int) },
            { printerId: Any?, kind: Any?, enabled: Any? -> viewModel.setSwitch(printerId as String, kind as Int, enabled as Boolean) },
            { printerId: Any? -> viewModel.returnHome(printerId as String) },
            { printerId: Any?, operation: Any?, slot: Any? -> viewModel.runFilamentOperation(printerId as String, operation as Int, slot as Int) },
            { printerId: Any?, kind: Any?, value: Any? -> viewModel.setValue(printerId as String, kind as Int, value as Int) },
            { active: Any? -> viewModel.onScreenActive(active as Boolean) },
            currentComposer, 0, 0, 0,
        )
        }
    }

}
