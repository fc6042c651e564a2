/*
 * Small function objects used by the device screens' Compose code: factories for constant initial
 * values, a disposable effect that reports when a device card is active, vertical slide offsets, a
 * page-change callback, and restart lambdas. Each restart class captures all arguments of one
 * DeviceScreens composable plus its changed-flag words. When Compose calls invoke(composer,
 * changed) to recompose that scope, the class calls the composable again with the captured values
 * and ignores the incoming changed value. A ReplaySlideOffset fits the offset slot of a
 * SlideOffset, which turns a height into an IntOffset.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * DeviceScreens' two constant factories: kind 12 the device pager's page count (three pages:
 * info, options, filament), kind 13 the Devices tab's initial state behind DeviceScreens.DEVICE_STATE.
 */
class DeviceScreenDefaults(private val kind: Byte) : () -> Any {
    /**
     * Returns a new value on each call for every kind but 12: kind 12 yields the boxed Int 3, and
     * kind 13 or any other byte builds a fresh DevicesTabUiState, so callers that need one shared
     * instance have to hold on to the result.
     */
    override fun invoke(): Any = when (kind.toInt()) {
        12 -> 3
        else -> DevicesTabUiState()
    }
}

/**
 * The device card's DisposableEffect (kind 2): tells [onActive] true when the card enters the
 * composition and false when it leaves it.
 */
class DeviceActiveEffect(private val onActive: Function1<Any?, Any?>, private val kind: Byte) :
    (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Runs onActive(true) as soon as the effect is entered. The returned result's dispose later
     * runs onActive(false), so the callback sees each true followed by a matching false.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        onActive(true)
        return object : DisposableEffectResult {
            override fun dispose() {
                onActive(false)
            }
        }
    }
}

/** The replay panel's slide distances: kind 12 enters from a full height below, kind 13 leaves by one. */
class ReplaySlideOffset(private val kind: Byte) : (Int) -> Int {
    /**
     * Hands back the measured height unchanged, so a 600 px tall panel gets a 600 px offset, one
     * full height, which places it just outside its own bounds at that end of the slide.
     */
    override fun invoke(fullHeight: Int): Int = fullHeight
}

/**
 * slideInVertically's (kind 1) and slideOutVertically's (kind 3) offset: the vertical distance
 * [offset] gives for the content's height.
 */
class SlideOffset(private val offset: Function1<Int, Int>, private val kind: Byte) : (IntSize) -> IntOffset {
    /**
     * Keeps x at 0 and feeds only the height to offset; with ReplaySlideOffset as offset,
     * IntSize(1080, 600) becomes IntOffset(0, 600).
     */
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, offset(size.height))
}

/** The device pager's page effect (kind 1): reports [page] to [onPageChanged]. */
class DevicePageChangeEffect(private val onPageChanged: Function1<Any?, Any?>, private val page: Int, private val kind: Byte) :
    () -> Unit {
    override fun invoke() {
        // The captured page index is boxed and passed as the callback's single Any? argument.
        onPageChanged(page)
    }
}

/** Re-runs DeviceScreens.DeviceCard with the same arguments. */
class DeviceCardRestart(
    private val deviceFlow: State<*>, private val canCaptureFlow: State<*>, private val replayStateFlow: State<*>,
    private val deviceErrorFlow: State<*>, private val colorCorrectionStateFlow: State<*>, private val mediaInfoFlow: State<*>,
    private val mediaStateFlow: MutableState<*>, private val cleanupCountdownFlow: State<*>, private val sharedPreviewFlow: State<*>,
    private val onClick: Function0<*>, private val onClean: Function0<*>, private val onFullscreen: Function0<*>,
    private val onLike: Function0<*>, private val requestEntity: Function1<*, *>, private val requestClicked: Function1<*, *>,
    private val onDownload: Function0<*>, private val onShare: Function0<*>, private val onPlayPause: Function2<*, *, *>,
    private val onStop: Function1<*, *>, private val onSeek: Function2<*, *, *>, private val onEntryAction: Function3<*, *, *, *>,
    private val onEntryChange: Function3<*, *, *, *>, private val onScene: Function1<*, *>, private val onCapture: Function3<*, *, *, *>,
    private val onCooling: Function3<*, *, *, *>, private val onFilter: Function1<*, *>,
    private val flags: Int, private val flags2: Int, private val flags3: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores changed and rebuilds the call from the captured flags: the OR with 1 sets the force
     * bit, so DeviceCard recomposes instead of skipping, and each word goes through
     * updateChangedFlags before being passed on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The call passes its change bits as three Int words after the composer. Only the first
        // word gets the force bit, so flags2 and flags3 are passed without the OR.
        DeviceScreens.DeviceCard(
            deviceFlow, canCaptureFlow, replayStateFlow, deviceErrorFlow, colorCorrectionStateFlow, mediaInfoFlow, mediaStateFlow,
            cleanupCountdownFlow, sharedPreviewFlow, onClick, onClean, onFullscreen, onLike, requestEntity, requestClicked,
            onDownload, onShare, onPlayPause, onStop, onSeek, onEntryAction, onEntryChange, onScene, onCapture, onCooling, onFilter,
            composer, updateChangedFlags(flags or 1), updateChangedFlags(flags2), updateChangedFlags(flags3),
        )
    }
}

/** Re-runs DeviceScreens.ReplayPanel (kind 15) with the same arguments. */
class ReplayPanelRestart(
    private val deviceFlow: State<*>, private val replayStateFlow: State<*>, private val onAction: Function0<*>,
    private val flags: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Same restart pattern with a single flag word that has the force bit set; kind is not
        // passed to ReplayPanel.
        DeviceScreens.ReplayPanel(deviceFlow, replayStateFlow, onAction, composer, updateChangedFlags(flags or 1))
    }
}

/** Re-runs DeviceScreens.VideoPreview (kind 0) or DeviceScreens.StatusRow (kind 1) with the same arguments. */
class DevicePanelRestart(
    private val deviceFlow: State<*>, private val secondFlow: State<*>, private val firstAction: Function0<*>,
    private val secondAction: Function0<*>, private val flags: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Kind 0 picks VideoPreview, and every other kind falls through to StatusRow. Both take
        // the same four arguments in the same order, so one class restarts either.
        if (kind.toInt() == 0) {
            DeviceScreens.VideoPreview(deviceFlow, secondFlow, firstAction, secondAction, composer, updateChangedFlags(flags or 1))
        } else {
            DeviceScreens.StatusRow(deviceFlow, secondFlow, firstAction, secondAction, composer, updateChangedFlags(flags or 1))
        }
    }
}

/** Re-runs DeviceScreens.DevicePager with the same arguments. */
class DevicePagerRestart(
    private val deviceFlow: State<*>, private val selectedDevice: MutableState<*>, private val previewFlow: State<*>,
    private val recordsFlow: State<*>, private val onPlayPause: Function2<*, *, *>, private val onPageChanged: Function1<*, *>,
    private val onSeek: Function2<*, *, *>, private val onEntryAction: Function3<*, *, *, *>, private val onEntryChange: Function3<*, *, *, *>,
    private val onScene: Function1<*, *>, private val onCapture: Function3<*, *, *, *>, private val onCooling: Function3<*, *, *, *>,
    private val onFilter: Function1<*, *>, private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // selectedDevice is passed as the same MutableState object, not its current value, so the
        // restarted pager shares the holder of the first call; one flag word with the force bit
        // covers the call.
        DeviceScreens.DevicePager(
            deviceFlow, selectedDevice, previewFlow, recordsFlow, onPlayPause, onPageChanged, onSeek, onEntryAction,
            onEntryChange, onScene, onCapture, onCooling, onFilter, composer, updateChangedFlags(flags or 1),
        )
    }
}

/** Re-runs DeviceScreens.DeviceHeader (kind 2) with the same arguments. */
class DeviceHeaderRestart(
    private val deviceListFlow: State<*>, private val selectedDevice: MutableState<*>, private val pickerStateFlow: State<*>,
    private val pickerErrorFlow: State<*>, private val onMenuClick: Function0<*>, private val onDeviceSelected: Function1<*, *>,
    private val flags: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // As in the pager, selectedDevice goes through as the MutableState itself, so the
        // restarted header works on the same selection holder.
        DeviceScreens.DeviceHeader(
            deviceListFlow, selectedDevice, pickerStateFlow, pickerErrorFlow, onMenuClick, onDeviceSelected, composer,
            updateChangedFlags(flags or 1),
        )
    }
}
