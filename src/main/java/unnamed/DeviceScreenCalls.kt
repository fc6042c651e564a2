@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.qiditech.maker.R
import java.util.Locale

/**
 * material3 Text for DeviceScreens' lowered calls, which pass no font weight, font family or text
 * alignment: (text, modifier, color, autoSize, fontSize, fontStyle, letterSpacing, textDecoration,
 * lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style). [defaults] is indexed
 * by Text's own parameters, as the call sites' masks show.
 */
object TextLabel {
    private const val OMITTED = (1 shl 6) or (1 shl 7) or (1 shl 10)

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Texts.textLowered(
            text, modifier, color, autoSize as androidx.compose.foundation.text.TextAutoSize?, fontSize, fontStyle, null, null,
            letterSpacing, textDecoration as TextDecoration?, null, lineHeight, overflow, softWrap, maxLines, minLines,
            onTextLayout as ((TextLayoutResult) -> Unit)?, style as TextStyle?, composer, changed, changed1, defaults or OMITTED,
        )
    }
}

/** material3 Badge (modifier, containerColor, contentColor, content) as a dot; [defaults] by parameter index. */
object DotIndicator {
    @JvmStatic
    fun dot(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        runComposable(composer) {
            val container = if (given(1)) Color(containerColor.toULong()) else BadgeDefaults.containerColor
            Badge(
                if (given(0)) modifier ?: Modifier else Modifier, container,
                if (given(2)) Color(contentColor.toULong()) else contentColorFor(container),
                composableSlot<(@Composable RowScope.() -> Unit)?>(if (given(3)) content else null),
            )
        }
    }
}

/**
 * material3 PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator,
 * content); a null argument takes the library default.
 */
object RefreshBoxes {
    @JvmStatic
    fun pullToRefreshBox(
        isRefreshing: Boolean, onRefresh: Function0<Unit>, modifier: Modifier?, state: PullToRefreshState?,
        contentAlignment: Alignment?, indicator: Any?, content: Any, composer: Composer, changed: Int,
    ) {
        runComposable(composer) {
            val refreshState = state ?: rememberPullToRefreshState()
            PullToRefreshBox(
                isRefreshing, onRefresh, modifier ?: Modifier, refreshState, contentAlignment ?: Alignment.TopStart,
                composableSlot(indicator) ?: {
                    PullToRefreshDefaults.Indicator(refreshState, isRefreshing, Modifier.align(Alignment.TopCenter))
                },
                composableSlot(content),
            )
        }
    }
}

/**
 * A composable lambda handed over untyped, as its function type. A cast with `as` checks the
 * arity the way Kotlin lambdas report it, and a ComposableLambdaImpl reports 2 (it is a Function2
 * first), so composable lambdas with a receiver or parameters go through this unchecked cast.
 */
internal fun <T> composableSlot(lambda: Any?): T = lambda as T

/** foundation's rememberPagerState(initialPage, initialPageOffsetFraction = 0, pageCount). */
object PagerStates {
    @JvmStatic
    fun rememberPagerState(initialPage: Int, changed: Int, defaults: Int, pageCount: Function0<Int>, composer: Composer): PagerState =
        runComposable(composer) { rememberPagerState(if (defaults and 1 == 0) initialPage else 0, 0f, pageCount) }
}

/**
 * foundation's HorizontalPager as DeviceScreens.DevicePager calls it: the state, modifier, vertical
 * alignment, reverse layout and page content; the other arguments are null there, which leaves
 * them at the library's defaults.
 */
object Pagers {
    @JvmStatic
    fun horizontalPager(
        changed: Int, changed1: Int, contentPadding: Any?, verticalAlignment: Alignment.Vertical?, pageContent: Any,
        key: Any?, composer: Composer, modifier: Modifier?, pageSize: Any?, flingBehavior: Any?, state: PagerState,
        pageNestedScrollConnection: Any?, snapPosition: Any?, reverseLayout: Boolean,
    ) {
        runComposable(composer) {
            HorizontalPager(
                state = state, modifier = modifier ?: Modifier,
                verticalAlignment = verticalAlignment ?: Alignment.CenterVertically, reverseLayout = reverseLayout,
                key = key as ((Int) -> Any)?, pageContent = composableSlot(pageContent),
            )
        }
    }
}

/**
 * The device picker that DeviceScreens.DeviceHeader opens: a dialog listing the bound printers
 * ([deviceList], a list of [PrinterInfo]) with the active one ([activeName]) marked, a spinner
 * while the list loads ([loadState]); picking a printer hands it to [onDeviceSelected] and closes.
 */
object DevicePicker {
    @JvmStatic
    fun devicePickerDialog(
        deviceList: State<*>, loadState: State<*>, activeName: State<*>, onDeviceSelected: Function1<Any?, Unit>,
        onDismiss: Function0<Unit>, composer: Composer, changed: Int,
    ) {
        runComposable(composer) { PickerDialog(deviceList, loadState, activeName, onDeviceSelected, onDismiss) }
    }

    @Composable
    private fun PickerDialog(
        deviceList: State<*>, loadState: State<*>, activeName: State<*>, onDeviceSelected: (Any?) -> Unit, onDismiss: () -> Unit,
    ) {
        Dialog(onDismissRequest = onDismiss) {
            val colors = ExtendedColorsLocal.colors.current
            Column(
                Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(12.dp)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(stringResource(R.string.tab_devices), color = Color(colors.text.toULong()), fontWeight = FontWeight.Bold)
                if ((loadState.value as PrinterLoadState?)?.loading == true) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                val active = activeName.value as String?
                (deviceList.value as List<PrinterInfo>?).orEmpty().forEach { printer ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onDeviceSelected(printer); onDismiss() }.padding(vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(printer.name, Modifier.weight(1f), color = Color(colors.text.toULong()))
                        if (printer.deviceId == active) Text(stringResource(R.string.device_selected), color = Color(colors.accent.toULong()))
                    }
                }
            }
        }
    }
}

/** The device pager's tab row and its divider. */
object DeviceTabDefaults {
    /**
     * material3 TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider,
     * tabs) for DeviceScreens.DevicePager; the content colour is the library's default (the call
     * site passes 0L for it).
     */
    @JvmStatic
    @Composable
    fun tabRow(
        selectedTabIndex: Int, modifier: Modifier, containerColor: Long, contentColor: Long,
        indicator: Any, divider: Any, tabs: Any,
    ) {
        val container = Color(containerColor.toULong())
        TabRow(
            selectedTabIndex, modifier, container, TabRowDefaults.primaryContentColor,
            composableSlot<@Composable (List<TabPosition>) -> Unit>(indicator), composableSlot(divider), composableSlot(tabs),
        )
    }

    /** No divider: the indicator alone marks the page. */
    @JvmField
    val DIVIDER: Any = DividerSlot.content

    private object DividerSlot {
        val content: @Composable () -> Unit = {}
    }
}

/** A string resource loaded inside its own replace group [key] (the R8 outline of `when` branches). */
object GroupedStrings {
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, loader: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResourceCalls.stringResource(id, loader)
        composer.endReplaceGroup()
        return text
    }
}

object IntOffsetBoxing {
    @JvmStatic fun box(packedValue: Long): Any = IntOffset(packedValue)
}

/** What the device card's status row shows, in its label order. */
enum class DeviceConnectionStatus { OFFLINE, ERROR, FAULT, BUSY, ONLINE, UNKNOWN }

object DeviceStatusHelper {
    /**
     * Offline while there is no data or the printer is not online; busy while it prints or is
     * paused (a failed print in its history doesn't change that); error when a history record
     * ended with an error ([hasErrorRecord]); fault when the printer reports the "error" state;
     * online otherwise.
     */
    @JvmStatic
    fun resolveStatus(device: DeviceData?, hasErrorRecord: Boolean): DeviceConnectionStatus = when {
        !DeviceChecks.isConnected(device) -> DeviceConnectionStatus.OFFLINE
        device!!.deviceState == DevicePrintState.PRINTING || device.deviceState == DevicePrintState.PAUSED -> DeviceConnectionStatus.BUSY
        hasErrorRecord -> DeviceConnectionStatus.ERROR
        device.state?.trim()?.lowercase(Locale.ROOT) == "error" -> DeviceConnectionStatus.FAULT
        else -> DeviceConnectionStatus.ONLINE
    }

    /** The status dot's and label's colour as ARGB. */
    @JvmStatic
    fun statusColor(status: DeviceConnectionStatus): Long = when (status) {
        DeviceConnectionStatus.OFFLINE, DeviceConnectionStatus.UNKNOWN -> 0xFF888888L
        DeviceConnectionStatus.ERROR -> 0xFFE53935L
        DeviceConnectionStatus.FAULT -> 0xFFFF9800L
        DeviceConnectionStatus.BUSY -> 0xFF2196F3L
        DeviceConnectionStatus.ONLINE -> 0xFF4CAF50L
    }
}

object PrintStateChecks {
    /** Whether the printer reports a print state the app knows (one of DevicePrintState but UNKNOW). */
    @JvmStatic
    fun isActive(state: String?): Boolean {
        if (state.isNullOrBlank()) return false
        val parsed = DevicePrintState.entries.firstOrNull { it.name == state.trim().uppercase(Locale.ROOT) }
        return parsed != null && parsed != DevicePrintState.UNKNOW
    }
}
