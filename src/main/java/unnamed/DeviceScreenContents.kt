/*
 * Composable lambda classes that draw the Devices card's contents inside containers it passes them
 * to: the pull-to-refresh box, an animated visibility panel, the tab row and the horizontal pager.
 * Each class keeps flows and callbacks as fields, and its invoke runs a private composable through
 * runComposable on the composer it receives. DeviceCardContent picks which sections show and in
 * what order. DevicePageContent draws one pager page. It uses PrinterPanelHost's fuller panels
 * when a host is provided, and plain rows of buttons otherwise. State is read from untyped State
 * holders and cast where used. Each button turns into a call on a Function field with the printer
 * id first and a numeric kind code after it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R
import java.text.DateFormat
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Turns an AppColors Long into a Compose Color through its ULong constructor. Every colour in this
 * file goes through this helper.
 */
private fun color(value: Long) = Color(value.toULong())

/** The device pager's pages, in tab order. */
private val DEVICE_PAGES = intArrayOf(R.string.device_info, R.string.device_options, R.string.device_filament)

/**
 * The device card's pull-to-refresh content (DeviceScreens.DeviceCard): with no printer bound a
 * hint to add one; otherwise the status row, the camera preview, the latest-record panel and the
 * device pager, or only the camera preview while it is full screen.
 */
class DeviceCardContent(
    private val deviceListFlow: State<*>, private val previewFlow: State<*>, private val onPlayPause: Function0<Unit>,
    private val onCamera: Function0<Unit>, private val tabStateFlow: State<*>, private val onRecords: Function0<Unit>,
    private val onFullscreen: Function0<Unit>, private val selectedDevice: MutableState<*>, private val deviceFlow: State<*>,
    private val loadStateFlow: State<*>, private val onReadRfid: Function2<*, *, *>, private val onPageChanged: Function1<*, *>,
    private val onMoveZ: Function2<*, *, *>, private val onSetHeater: Function3<*, *, *, *>, private val onSwitch: Function3<*, *, *, *>,
    private val onHome: Function1<*, *>, private val onFilament: Function3<*, *, *, *>, private val onSetFan: Function3<*, *, *, *>,
    private val onRefreshSlots: Function1<*, *>,
) : (BoxScope, Composer, Int) -> Unit {
    // Scope and change bits are ignored; Content reads the flows directly, so it recomposes when
    // they change.
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runComposable(composer) { Content() }

    @Composable
    private fun Content() {
        val colors = ExtendedColorsLocal.colors.current
        // Only tested for emptiness: null and an empty list both lead to the no-printer branch.
        val devices = deviceListFlow.value as List<*>?
        val ui = tabStateFlow.value as DevicesTabUiState
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            if (devices.isNullOrEmpty()) {
                // The spinner takes precedence over the add-device hint, so the hint does not show
                // while the printer list is still loading.
                if ((loadStateFlow.value as PrinterLoadState?)?.loading == true) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(32.dp))
                } else {
                    // Opens the QR code scanner (the Devices tab provides the navigator).
                    val navigator = DeviceSettingsLinks.localNavigator.current
                    // With no navigator provided above, the button does nothing when tapped.
                    TextButton({ navigator?.navigateTo(DeviceScanNavKey) }, Modifier.align(Alignment.CenterHorizontally).padding(32.dp)) {
                        Text(stringResource(R.string.device_add_device), color = color(colors.textSecondary))
                    }
                }
                // Ends the column here, so the status row, preview and pager never draw without a
                // printer.
                return@Column
            }
            // Full screen shows the preview alone, with the same flows and callbacks as in the
            // normal layout.
            if (ui.fullscreen) {
                DeviceScreens.VideoPreview(deviceFlow, previewFlow, onPlayPause, onFullscreen, currentComposer, 0)
                return@Column
            }
            // Top-to-bottom order of the card: status row, camera preview, latest-record panel,
            // then the three-page device pager.
            DeviceScreens.StatusRow(deviceFlow, tabStateFlow, onCamera, onRecords, currentComposer, 0)
            DeviceScreens.VideoPreview(deviceFlow, previewFlow, onPlayPause, onFullscreen, currentComposer, 0)
            DeviceScreens.ReplayPanel(deviceFlow, tabStateFlow, onRecords, currentComposer, 0)
            DeviceScreens.DevicePager(
                deviceFlow, selectedDevice, loadStateFlow, tabStateFlow, onReadRfid, onPageChanged, onMoveZ, onSetHeater,
                onSwitch, onHome, onFilament, onSetFan, onRefreshSlots, currentComposer, 0,
            )
        }
    }
}

/** The latest finished record under the camera preview; a click opens the records ([onAction]). */
class ReplayPanelContent(
    private val darkTheme: Boolean, private val onAction: Function0<Unit>, private val latest: PrintHistoryRecord?,
    private val records: List<*>?,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Same pattern as the card: the visibility scope is ignored and Content reads its constructor
     * values.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = runComposable(composer) { Content() }

    @Composable
    private fun Content() {
        val colors = ExtendedColorsLocal.colors.current
        // Without a latest record the panel draws nothing, even when the records list is not
        // empty.
        val record = latest ?: return
        // The first padding is an outer margin around the background. The padding after clickable
        // sits inside the tap area.
        Row(
            Modifier.fillMaxWidth().padding(12.dp, 8.dp)
                .background(color(if (darkTheme) colors.surface else colors.background), RoundedCornerShape(12.dp))
                .clickable(onClick = onAction).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.device_print_history), color = color(colors.textSecondary), fontSize = 12.sp)
                Text(record.fileName, color = color(colors.text), maxLines = 1)
            }
            // The timestamp is taken as epoch milliseconds and shown as a short date and time in
            // the default locale.
            Text(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(record.timestamp)), color = color(colors.textSecondary), fontSize = 12.sp)
            // Count of all records, for example " (3)"; a null list shows " (0)".
            Text(" (${records?.size ?: 0})", color = color(colors.textSecondary), fontSize = 12.sp)
        }
    }
}

/** The device pager's tab indicator (kind 0) under tab [page], in the accent colour. */
class DeviceTabIndicator(private val page: Int, private val colors: AppColors, private val kind: Byte) :
    (List<TabPosition>, Composer, Int) -> Unit {
    /**
     * Draws one accent-coloured indicator under the tab at the given page.
     */
    override fun invoke(positions: List<TabPosition>, composer: Composer, changed: Int) = runComposable(composer) {
        // No indicator is drawn while the tab row reports fewer positions than page, which avoids
        // an out-of-range index.
        if (page < positions.size) {
            // tabIndicatorOffset moves the indicator to that tab's position and width.
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[page]), color = color(colors.accent))
        }
    }
}

/**
 * The device pager's tabs (kind 0): a tap scrolls [pagerState] to its page in [scope]'s coroutine
 * scope (a CompositionScopedCoroutineScopeCanceller, internal to the runtime).
 */
class DeviceTabsContent(
    private val selectedPage: Int, private val colors: AppColors, private val scope: Any,
    private val pagerState: PagerState, private val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * Draws one tab per DEVICE_PAGES entry, so tab index and pager page always match.
     */
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        // For example, a tap on index 2 launches animateScrollToPage(2) in the scope's coroutine;
        // the cast throws if scope is of another type.
        DEVICE_PAGES.forEachIndexed { index, label ->
            Tab(
                selected = index == selectedPage,
                onClick = { (scope as CompositionScopedCoroutineScopeCanceller).coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(stringResource(label), color = color(if (index == selectedPage) colors.accent else colors.textSecondary)) },
            )
        }
    }
}

/** The header's menu icon (kind 0). */
class DeviceMenuButtonContent(private val typography: Typography, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        // Null content description: accessibility services get no label from this icon.
        Icon(painterResource(R.drawable.device_menu), null)
    }
}

/**
 * One page of the device pager for the selected printer: 0 its print and temperatures with target
 * steps ([onSetHeater], [onSetFan]: printer id, SetTemperatureCommand kind, value), 1 the case light
 * and cooler switches ([onSwitch]), the jog controls (DeviceControls.zAxisControl: home, X, Y and Z
 * steps through moveAxis to PrinterPanelHost.onMoveAxis; [onHome] and [onMoveZ] outside the
 * Devices tab) and the links to the
 * printer's settings and print history (DeviceSettingsLinks), 2 the AMS slots'
 * filament operations ([onFilament]: printer id, 0 load / 1 unload / 2 eject, slot), RFID reads
 * ([onReadRfid]) and a slot refresh ([onRefreshSlots]).
 */
class DevicePageContent(
    private val deviceFlow: State<*>, private val selectedDevice: MutableState<*>, private val loadStateFlow: State<*>,
    private val recordsFlow: State<*>, private val onReadRfid: Function2<Any?, Any?, *>, private val onSetFan: Function3<Any?, Any?, Any?, *>,
    private val onHome: Function1<Any?, *>, private val onRefreshSlots: Function1<Any?, *>, private val onMoveZ: Function2<Any?, Any?, *>,
    private val onSetHeater: Function3<Any?, Any?, Any?, *>, private val onSwitch: Function3<Any?, Any?, Any?, *>,
    private val onFilament: Function3<Any?, Any?, Any?, *>,
) : (PagerScope, Int, Composer, Int) -> Unit {
    /**
     * Draws whichever page the pager asks for; the scope and change bits are ignored.
     */
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = runComposable(composer) { Page(page) }

    @Composable
    private fun Page(page: Int) {
        val colors = ExtendedColorsLocal.colors.current
        // The printer id comes from the selected printer's deviceId, falling back to the device
        // data's sn.
        val device = deviceFlow.value as DeviceData?
        val printerId = (selectedDevice.value as PrinterInfo?)?.deviceId ?: device?.sn
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Without device data or an id, no controls show: a spinner while loading, otherwise
            // the offline text.
            if (device == null || printerId == null) {
                if ((loadStateFlow.value as PrinterLoadState?)?.loading == true) CircularProgressIndicator()
                else Text(stringResource(R.string.device_offline), color = color(colors.textSecondary))
                return@Column
            }
            // Every control on the page is enabled only while DeviceChecks.isConnected holds for
            // this device.
            val enabled = DeviceChecks.isConnected(device)
            // Page indices follow DEVICE_PAGES: 0 info, 1 options; 2 and any higher index fall to
            // the filament branch.
            when (page) {
                0 -> {
                    // Null when no PrinterPanelHost is provided above this composable; the plain
                    // rows below are used then.
                    val host = PrinterPanelHost.local.current
                    if (host != null) {
                        // The first-commit status panel: gauges (a tap opens TemperatureDialog), progress card, files.
                        PrinterStatusComponents.DeviceStatusPanel(
                            deviceFlow, selectedDevice, host.slots, host.printDuration, host.onCommand, host.onSetTemperature,
                            host.onShowMessage, host.onOpenModelFiles, currentComposer, 0,
                        )
                        // Fan kinds 3, 0 and 1 for part, aux and exhaust, the same codes as in the
                        // plain branch.
                        FanRow(R.string.device_part, device.coolingFanSpeed, enabled) { onSetFan(printerId, 3, it) }
                        FanRow(R.string.device_aux, device.auxiliaryFanSpeed, enabled) { onSetFan(printerId, 0, it) }
                        FanRow(R.string.device_exhaust, device.chamberFanSpeed, enabled) { onSetFan(printerId, 1, it) }
                        // Skips the plain info rows, which would repeat what the status panel
                        // shows.
                        return@Column
                    }
                    if (!device.fileName.isNullOrBlank()) Text(device.fileName, color = color(colors.text), maxLines = 1)
                    // Progress is a fraction: 0.456 gives 46%; a null state leaves only the
                    // percentage.
                    Text("${device.state ?: ""}  ${(device.progress * 100).roundToInt()}%", color = color(colors.textSecondary))
                    // Missing layer counts show as empty text, for example "…: 12/" when the total
                    // is null.
                    Text("${stringResource(R.string.device_printed_layers)}: ${device.currentLayer ?: ""}/${device.totalLayer ?: ""}", color = color(colors.textSecondary))
                    // Heater kinds 4 nozzle, 5 bed and 2 chamber; each press changes the current
                    // target by 5 °C.
                    ValueRow(R.string.device_nozzle, device.extruderTemp, device.extruderTarget, "°C", 5, enabled) { onSetHeater(printerId, 4, it) }
                    ValueRow(R.string.device_bed, device.bedTemp, device.bedTarget, "°C", 5, enabled) { onSetHeater(printerId, 5, it) }
                    ValueRow(R.string.device_chamber, device.chamberTemp, device.chamberTarget, "°C", 5, enabled) { onSetHeater(printerId, 2, it) }
                    FanRow(R.string.device_part, device.coolingFanSpeed, enabled) { onSetFan(printerId, 3, it) }
                    FanRow(R.string.device_aux, device.auxiliaryFanSpeed, enabled) { onSetFan(printerId, 0, it) }
                    FanRow(R.string.device_exhaust, device.chamberFanSpeed, enabled) { onSetFan(printerId, 1, it) }
                }
                1 -> {
                    // Switch codes 0 for the case light and 1 for the extruder cooler; the new
                    // checked value is the third argument.
                    SwitchRow(R.string.device_case_light, device.caseLightOn, enabled) { onSwitch(printerId, 0, it) }
                    SwitchRow(R.string.device_extruder_cooler, device.coolerOn, enabled) { onSwitch(printerId, 1, it) }
                    val host = PrinterPanelHost.local.current
                    // Inside the Devices tab the first-commit jog controls (the XY pad, its centre homing, the Z
                    // column): every move goes through moveAxis (homing first, nothing while the printer is not idle).
                    if (host != null) DeviceControls.zAxisControl(deviceFlow, host.onMoveAxis, host.onShowMessage, currentComposer, 0)
                    else Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Homing without a host goes straight to onHome with the printer id.
                        IconButton(onClick = { onHome(printerId) }, enabled = enabled) {
                            Icon(painterResource(R.drawable.device_xyz_home), stringResource(R.string.device_homing_message))
                        }
                        // Z jog steps in millimetre units as given; labels read "Z-10", "Z-1",
                        // "Z+1", "Z+10", with the minus coming from toInt.
                        for (step in floatArrayOf(-10f, -1f, 1f, 10f)) {
                            TextButton(onClick = { onMoveZ(printerId, step) }, enabled = enabled) {
                                Text("Z${if (step > 0) "+" else ""}${step.toInt()}")
                            }
                        }
                    }
                    // The printer's settings and print history pages.
                    DeviceSettingsLinks.Rows(printerId)
                }
                else -> {
                    // Header row; the refresh asks onRefreshSlots for this printer's slots.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.device_filament), Modifier.weight(1f), color = color(colors.text))
                        TextButton(onClick = { onRefreshSlots(printerId) }, enabled = enabled) { Text(stringResource(R.string.device_refresh)) }
                    }
                    // Shown while the device reports a filament load or unload in progress, above
                    // the slot controls.
                    if (device.isFilamentLoadingUnloading) SpoolEditScreenKt.FilamentProcessingIndicator(Modifier, currentComposer, 0)
                    val host = PrinterPanelHost.local.current
                    // Null when there is no host or its slot state has no value yet; either case
                    // leads to the plain rows.
                    val slots = host?.slots?.value
                    // The printer's slot groups in the first-commit spool pager (a slot's popup edits it or runs
                    // a filament action); plain slot rows while the printer reports no AMS slots (the view model
                    // then holds only the external holder's default slot).
                    if (host != null && slots != null && (slots.slotGroups.any { !it.isExternal } || slots.isLoading)) {
                        // isLoading keeps the pager during a reload, so the page doesn't switch to
                        // plain rows while the groups are being fetched.
                        SpoolEditScreenKt.SpoolPager(deviceFlow, host.slots, host.onEditSpool, host.onSpoolAction, currentComposer, 0)
                    } else for (slot in 1..4) {
                        // The fallback always offers four slots numbered 1 to 4, whatever the
                        // printer reports.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(stringResource(R.string.device_slot, slot), Modifier.weight(1f), color = color(colors.text))
                            TextButton(onClick = { onFilament(printerId, 0, slot) }, enabled = enabled) { Text(stringResource(R.string.device_load)) }
                            TextButton(onClick = { onFilament(printerId, 1, slot) }, enabled = enabled) { Text(stringResource(R.string.device_unload)) }
                            TextButton(onClick = { onFilament(printerId, 2, slot) }, enabled = enabled) { Text(stringResource(R.string.device_eject)) }
                            // An RFID read takes only the printer id and the slot number.
                            TextButton(onClick = { onReadRfid(printerId, slot) }, enabled = enabled) { Text("RFID") }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ValueRow(label: Int, current: Double?, target: Double?, unit: String, step: Int, enabled: Boolean, onSet: (Int) -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        // A null target counts as 0, so the first "+5" sets 5.
        val targetValue = (target ?: 0.0).roundToInt()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(label), Modifier.weight(1f), color = color(colors.text))
            // For example, current 205.4 and target 210 show "205 / 210°C"; a null current shows
            // "-".
            Text("${current?.roundToInt() ?: "-"} / $targetValue$unit", color = color(colors.textSecondary))
            // Lowering stops at 0 (a target of 3 with step 5 gives 0); raising has no upper limit
            // here.
            TextButton(onClick = { onSet(maxOf(0, targetValue - step)) }, enabled = enabled) { Text("-$step") }
            TextButton(onClick = { onSet(targetValue + step) }, enabled = enabled) { Text("+$step") }
        }
    }

    @Composable
    private fun FanRow(label: Int, speed: Int?, enabled: Boolean, onSet: (Int) -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        // A null speed shows as 0% and steps from 0.
        val value = speed ?: 0
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(label), Modifier.weight(1f), color = color(colors.text))
            Text("$value%", color = color(colors.textSecondary))
            // Lowering clamps at 0: a speed of 5 becomes 0.
            TextButton(onClick = { onSet(maxOf(0, value - 10)) }, enabled = enabled) { Text("-10") }
            // Raising clamps at 100: a speed of 95 becomes 100.
            TextButton(onClick = { onSet(minOf(100, value + 10)) }, enabled = enabled) { Text("+10") }
        }
    }

    @Composable
    private fun SwitchRow(label: Int, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(label), Modifier.weight(1f), color = color(colors.text))
            // The switch holds no state of its own; it flips only when the device data reports the
            // new value.
            Switch(checked, onChange, enabled = enabled)
        }
    }
}
