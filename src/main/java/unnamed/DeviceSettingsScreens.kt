package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

private fun color(value: Long) = Color(value.toULong())

/** The device settings page of printer [sn] (ours: the tree has no key for it). */
data class DeviceSettingsNavKey(@JvmField val sn: String) : NavKey

/** The AMS settings page of printer [sn] (ours). */
data class AmsSettingsNavKey(@JvmField val sn: String) : NavKey

/** The default print options page (ours); the options are stored on the phone, not per printer. */
data object PrintOptionsNavKey : NavKey

/** The print history page of printer [sn] (ours). */
data class PrintHistoryNavKey(@JvmField val sn: String) : NavKey

/** The live data of printer [sn], null while it has sent none (over MQTT or the LAN link). */
@Composable
private fun deviceData(viewModel: DeviceDetailViewModel, sn: String): DeviceData? {
    @Suppress("UNCHECKED_CAST")
    val snapshots = viewModel.deviceRepository.settingsFlow as StateFlow<Map<String, DeviceData>>
    val device by remember(snapshots, sn) { snapshots.map { it[SliceStateStore.toKey(sn)] } }.collectAsState(null)
    return device
}

/** Sends the noodle detection's pause sensitivity [level] to printer [sn] (printer/detect/noodles/sensitivity). */
private fun DeviceDetailViewModel.setNoodleSensitivity(sn: String, level: PauseLevel) {
    viewModelScope.launch {
        val requestId = newRequestId(sn)
        runCatching {
            commandRepository.sendRequest(NoodleSensitivityRequest(sn, level.wireName, requestId), requestId, PrinterApi::setNoodleSensitivity)
        }
    }
}

/**
 * The printer's own pages, each under its first-commit title bar
 * (DeviceSettingsTopBar, ComposeLambda3 kind 18): device settings, AMS settings, default print options
 * and print history. The on/off settings go to the cloud API through DeviceDetailViewModel (ActionRunner
 * kind 9); the printer reports the values it took over MQTT or its LAN link, which is what the
 * switches show.
 */
object DeviceSettingsScreens {
    /**
     * Device settings (DeviceSettingsNavKey): the print options and AMS settings rows
     * (DeviceSettingsCard) and the AI detection settings (AiDetectionContent).
     */
    @Composable
    fun DeviceSettings(key: DeviceSettingsNavKey, navigator: BackStackNavigator) {
        val viewModel = hiltViewModel<DeviceDetailViewModel>()
        val ui by viewModel.uiState.collectAsState()
        val device = deviceData(viewModel, key.sn)
        val colors = ExtendedColorsLocal.colors.current
        Scaffold(topBar = { DeviceSettingsTopBar({ navigator.navigateToCurrent() }, 22).invoke(currentComposer, 0) }) { padding ->
            Column(Modifier.fillMaxSize().background(color(colors.background)).padding(padding).verticalScroll(rememberScrollState())) {
                Column(Modifier.padding(12.dp).fillMaxWidth().background(color(colors.surface), RoundedCornerShape(12.dp))) {
                    // The two pages' rows take clicks while the printer is connected.
                    DeviceSettingsCard(
                        device != null && DeviceChecks.isConnected(device), { navigator.navigateTo(PrintOptionsNavKey) }, { navigator.navigateTo(AmsSettingsNavKey(key.sn)) },
                    ).invoke(this, currentComposer, 0)
                }
                val noodleOn = device?.noodleDetection == true
                val capabilities = AiDetectionEnabledState(!ui.isNoodleBusy, !ui.isForeignMatterBusy, noodleOn && !ui.isNoodleBusy)
                AiDetectionContent(
                    device,
                    { setting: Any?, enabled: Any? ->
                        viewModel.setSetting(DeviceCommandParams(key.sn, setting as DeviceSetting, enabled as Boolean))
                    },
                    capabilities,
                    { level: Any? -> viewModel.setNoodleSensitivity(key.sn, level as PauseLevel) },
                ).invoke(androidx.compose.foundation.layout.PaddingValues(0.dp), currentComposer, 0)
            }
        }
    }

    /** AMS settings (AmsSettingsNavKey): read on insert, read on power-on, auto refill. */
    @Composable
    fun AmsSettings(key: AmsSettingsNavKey, onBack: () -> Unit) {
        val viewModel = hiltViewModel<DeviceDetailViewModel>()
        val device = deviceData(viewModel, key.sn)
        val icons = remember { FilamentIcons() }
        Scaffold(topBar = { DeviceSettingsTopBar(onBack, 18).invoke(currentComposer, 0) }) { padding ->
            AmsSettingsContent(device, { change: Any? ->
                @Suppress("UNCHECKED_CAST")
                val pair = change as kotlin.Pair<DeviceSetting, Boolean>
                val (setting, enabled) = pair
                viewModel.setSetting(DeviceCommandParams(key.sn, setting, enabled))
            }, icons).invoke(padding, currentComposer, 0)
        }
    }

    /**
     * Default print options (PrintOptionsNavKey): time-lapse and the cooler are stored as the
     * defaults the print screen starts from (print_timelapse, print_cooler); bed leveling has no
     * stored default and is chosen per print.
     */
    @Composable
    fun PrintOptions(onBack: () -> Unit) {
        val context = LocalContext.current
        val preferences = remember(context) { SettingsScreen.preferences(context) }
        val stored by remember(preferences) { preferences.preferencesFlow }.collectAsState(null)
        val scope = rememberCoroutineScope()
        val bedLeveling = remember { mutableStateOf(false) }
        val colors = ExtendedColorsLocal.colors.current
        Scaffold(topBar = { DeviceSettingsTopBar(onBack, 23).invoke(currentComposer, 0) }) { padding ->
            Column(Modifier.fillMaxSize().background(color(colors.background)).padding(padding).padding(12.dp)) {
                DeviceScreensKt.DeviceOptions(
                    bedLeveling.value,
                    stored?.get(UserPreferences.printTimelapseKey) ?: false,
                    stored?.get(UserPreferences.printCoolerKey) ?: false,
                    { on: Any? -> bedLeveling.value = on as Boolean },
                    { on: Any? -> scope.launch { preferences.setTimelapseEnabled(on as Boolean) } },
                    { on: Any? -> scope.launch { preferences.setCoolerEnabled(on as Boolean) } },
                    currentComposer, 0,
                )
            }
        }
    }

    /**
     * Print history (PrintHistoryNavKey): the printer's records, filtered and sorted, with the
     * multi-select delete (ComposeLambda3 kind 18 over PrintHistoryContent). Records the page removes
     * are deleted through PrintHistoryViewModel.
     */
    @Composable
    fun PrintHistory(key: PrintHistoryNavKey, onBack: () -> Unit) {
        val viewModel = hiltViewModel<PrintHistoryViewModel>()
        val state by viewModel.uiState.collectAsState()
        val colors = ExtendedColorsLocal.colors.current
        val recordList = remember(key) { mutableStateListOf<PrintHistoryItem>() }
        val selected = remember(key) { mutableStateOf<Set<Any?>>(emptySet()) }
        val selectionMode = remember(key) { mutableStateOf(false) }
        val showDeleteDialog = remember(key) { mutableStateOf(false) }
        val filter = remember(key) { mutableStateOf<Any?>(FilterOption.ALL) }
        val sort = remember(key) { mutableStateOf<Any?>(SortOption.NEWEST) }
        LaunchedEffect(key) { viewModel.load(key.sn) }
        // The loaded records fill the page's list; what the page's delete removes from the list is
        // deleted from the printer's history.
        LaunchedEffect(state.records) {
            Snapshot.withMutableSnapshot {
                recordList.clear()
                recordList.addAll(state.records)
            }
        }
        LaunchedEffect(recordList) {
            snapshotFlow { recordList.toList() }.collect { kept ->
                val loaded = viewModel.uiState.value.records
                val removed = loaded.filter { it !in kept }
                if (removed.isNotEmpty() && loaded.containsAll(kept)) viewModel.delete(key.sn, removed)
            }
        }
        val shown = ArrayList((sort.value as SortOption).sorted(recordList.filter { (filter.value as FilterOption).matches(it) }))
        Scaffold(topBar = { ComposeLambda3(onBack, colors, selectionMode, selected, 18).invoke(currentComposer, 0) }) { padding ->
            @Suppress("UNCHECKED_CAST")
            PrintHistoryContent(
                colors, selected as androidx.compose.runtime.MutableState<Any?>, shown, { _: Any? -> }, filter, sort,
                selectionMode as androidx.compose.runtime.MutableState<Any?>, showDeleteDialog as androidx.compose.runtime.MutableState<Any?>,
                recordList,
            ).invoke(padding, currentComposer, 0)
        }
    }
}

/**
 * Links to the printer's own pages: device settings, print history and assistant of printer [sn]. The device
 * pager's options page hosts them (the Devices tab provides [localNavigator]); the printer menu may
 * host them too, passing its navigator.
 */
object DeviceSettingsLinks {
    /** The navigator the rows open their pages with; none (no rows) where nothing provides one. */
    @JvmField
    val localNavigator = staticCompositionLocalOf<BackStackNavigator?> { null }

    @Composable
    fun Rows(sn: String, navigator: BackStackNavigator? = localNavigator.current) {
        if (navigator == null) return
        val colors = ExtendedColorsLocal.colors.current
        Column(Modifier.fillMaxWidth().background(color(colors.surface), RoundedCornerShape(12.dp))) {
            for ((label, key) in listOf(
                R.string.device_setting to DeviceSettingsNavKey(sn), R.string.device_print_history to PrintHistoryNavKey(sn),
                R.string.device_assistant to AssistantNavKey(sn),
            )) {
                Text(
                    stringResource(label), color = color(colors.text), fontSize = 16.sp,
                    modifier = Modifier.fillMaxWidth().clickable { navigator.navigateTo(key) }.padding(16.dp),
                )
            }
        }
    }
}
