package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavKey

/**
 * The add-log flow's first page, the printer choice ("1/2"; the first commit has no key for it,
 * ours). UiContentLambda case 21 (AddLogResult) pops back to before it once a range is chosen.
 */
data object AddLogNavKey : NavKey

/** The add-log flow's second page, the time range ("2/2") of the printer [id] (its serial number; ours). */
data class AddLogRangeNavKey(@JvmField val id: String) : NavKey

/**
 * Attach a printer log, two pages under the "add log" title (ScreenContentLambda3 kinds 3
 * and 1, now AddLogTopBar):
 *  - [PrinterChoice] (AddLogNavKey): FeedbackFormContent mode 0, the account's printers
 *    (FeedbackViewModel.draftState, fetched again on open within the list's throttle) with the
 *    select-printer tips; a tap on a printer opens its range page, "add device" the Devices tab.
 *  - [Range] (AddLogRangeNavKey): TimeRangeUtils.TimeRangePicker, start and end within the last
 *    seven days; Confirm puts LogEntry(start, end, printer) under add_log_result_event
 *    (AddLogResult) for the work-order form and closes both pages. The first commit has no request
 *    that asks the printer to upload that log, so none is sent here.
 */
object AddLogScreen {
    @Composable
    fun PrinterChoice(navigator: BackStackNavigator) {
        val viewModel = hiltViewModel<FeedbackViewModel>()
        val colors = ExtendedColorsLocal.colors.current
        val printers = viewModel.draftState.collectAsState()
        val selected = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(viewModel) { viewModel.userState.refreshFilaments(false) }
        val content = remember(colors, viewModel, printers) {
            FeedbackFormContent(
                colors, viewModel, printers, selected,
                { printer: Any? ->
                    selected.value = printer
                    navigator.navigateTo(AddLogRangeNavKey((printer as PrinterInfo).deviceId))
                },
                { navigator.navigateTo(TopLevelRoute.DEVICES) }, 0,
            )
        }
        Scaffold(topBar = { AddLogTopBar({ navigator.navigateToCurrent() }, 3).invoke(currentComposer, 0) }) { padding ->
            content.invoke(padding, currentComposer, 0)
        }
    }

    @Composable
    fun Range(key: AddLogRangeNavKey, navigator: BackStackNavigator) {
        val bus = ResultEventBusProvider.getResultEventBus(currentComposer)
        val onRange = remember(bus, key, navigator) { AddLogResult(bus, key, navigator) }
        TimeRangeUtils.TimeRangePicker(onRange, { navigator.navigateToCurrent() }, currentComposer, 0)
    }
}
