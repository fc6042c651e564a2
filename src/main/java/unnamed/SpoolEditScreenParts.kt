@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun argb(value: Long) = Color(value.toULong())

/** A "#RRGGBB" spool colour, or null when there is none. */
private fun spoolColor(hex: String?): Color? =
    hex?.removePrefix("#")?.takeIf { it.length == 6 }?.toLongOrNull(16)?.let { Color(0xFF000000 or it) }

/** The spool pager's colours that AppColors does not carry. */
object DarkTones {
    /** The pager arrows' container in the dark theme. */
    @JvmField val ARROW_CONTAINER: Long = Color(0xFF3A3A3A).value.toLong()
}

/** The spool whose edit popup is open: its slot and the slot's x position on the page (dp). */
class SelectedSpool(@JvmField val info: SpoolInfo, @JvmField val offsetX: Float) {
    override fun equals(other: Any?) = other is SelectedSpool && other.info == info && other.offsetX == offsetX
    override fun hashCode() = info.hashCode() * 31 + offsetX.hashCode()
    override fun toString() = "SelectedSpool(info=$info, offsetX=$offsetX)"
}

/**
 * SpoolEditScreenKt.PagerArrowButton's content (shown by AnimatedVisibility): a round button in
 * [containerColor] holding [iconRes] tinted [iconColor]; a click runs the suspend [onClick] in [scope].
 */
class PagerArrowContent(
    private val iconRes: Int, private val iconColor: Long, private val containerColor: Long,
    private val scope: CoroutineScope, private val onClick: Function1<*, *>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(visibility: AnimatedVisibilityScope, composer: Composer, changed: Int) = runComposable(composer) {
        Box(
            Modifier.size(32.dp).background(argb(containerColor), CircleShape)
                .clickable { scope.launch { (onClick as suspend () -> Unit).invoke() } },
            contentAlignment = Alignment.Center,
        ) {
            Image(painterResource(iconRes), null, Modifier.size(16.dp), colorFilter = ColorFilter.tint(argb(iconColor)))
        }
    }
}

/** An arrow's handler: scrolls [pagerState] one page back (kind 0) or forward (kind 1). */
class PagerStepAction(private val pagerState: PagerState, continuation: Continuation<*>?, private val kind: Byte) :
    (Continuation<Unit>) -> Any? {
    override fun invoke(continuation: Continuation<Unit>): Any? {
        val step: suspend () -> Unit = {
            pagerState.animateScrollToPage(pagerState.currentPage + if (kind.toInt() == 0) -1 else 1)
        }
        return step.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * SpoolPager's effect, keyed on the number of slot groups: the open popup is closed, and a pager
 * left past the last group goes back to it.
 */
class SpoolPagerEffect(
    private val spools: List<*>, private val pagerState: PagerState, private val selectedState: MutableState<Any?>,
    continuation: Continuation<*>?, private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val effect: suspend () -> Unit = {
            selectedState.value = null
            if (spools.isNotEmpty() && pagerState.currentPage > spools.lastIndex) {
                pagerState.scrollToPage(spools.lastIndex)
            }
        }
        return effect.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * One page of SpoolPager: the slot group's title over the first-commit slot list (MaterialListKt):
 * an AMS unit's slots on their track (a tap selects the slot at its offset from the track's middle,
 * which opens the edit popup there), the external holder's one slot as a single spool (a tap opens
 * its editor through [onSubmit]). Slots take taps while the printer is online, idle and not moving
 * filament. [device], [onSubmit] and [colors] are the pager's, the popup reads them.
 */
class SpoolPageContent(
    private val device: DeviceData?, private val spools: List<*>, private val onSubmit: Function2<*, *, *>,
    private val colors: AppColors, private val selectedState: MutableState<Any?>, private val kind: Byte,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = runComposable(composer) {
        val group = spools.getOrNull(page) as FilamentGroup?
        if (group != null) {
            val bound = device?.deviceState == DevicePrintState.STANDBY && device.status == DeviceStatus.ONLINE &&
                !device.isFilamentLoadingUnloading
            Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(group.title, color = argb(colors.text), fontSize = 14.sp)
                Box(Modifier.fillMaxWidth().height(240.dp)) {
                    if (group.isExternal) {
                        val info = group.items.firstOrNull() as SpoolInfo?
                        if (info != null) {
                            val open = remember(info) { { (onSubmit as (Any?, Any?) -> Unit)(device, info) } }
                            MaterialListKt.drawMaterialItem(info, bound, open, currentComposer, 0)
                        }
                    } else {
                        val select = remember { { info: Any?, offset: Any? -> selectedState.value = SelectedSpool(info as SpoolInfo, offset as Float) } }
                        MaterialListKt.drawMaterialList(group.items as List<SpoolInfo>, bound, select, currentComposer, 384)
                    }
                }
            }
        }
    }
}

/** Closes the edit popup (kind 0): the selection is cleared. */
class SpoolSelectionDismiss(private val selectedState: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        selectedState.value = null
    }
}

/** The popup's confirm: hands the printer and the slot to onSubmit (the edit), then closes the popup. */
class SpoolSubmitAction(
    private val device: DeviceData?, private val onSubmit: Function2<Any?, Any?, *>, private val info: SpoolInfo,
    private val selectedState: MutableState<Any?>, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        selectedState.value = null
        onSubmit.invoke(device, info)
    }
}

/** The popup's filament actions: hands the printer, the slot and the chosen action to onEditAction, then closes the popup. */
class SpoolPopupAction(
    private val device: DeviceData?, private val onEditAction: Function3<Any?, Any?, Any?, *>, private val info: SpoolInfo,
    private val selectedState: MutableState<Any?>, private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        selectedState.value = null
        onEditAction.invoke(device, info, action)
    }
}

/** FilamentProcessingIndicator's icon layer: turned by the running [rotation] (degrees). */
class RotationLayer(private val rotation: State<Float>, private val kind: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.rotationZ = rotation.value
    }
}

/** CountdownCodeText's click: runs the caller's onClick. */
class CountdownClick(private val onClick: Function0<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}

/** Recomposes SpoolEditScreenKt.PagerArrowButton with the arguments and changed flags of its last call. */
class PagerArrowButtonRestart(
    private val modifier: Modifier, private val visible: Boolean, private val iconRes: Int, private val onClick: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SpoolEditScreenKt.PagerArrowButton(modifier, visible, iconRes, onClick, composer, updateChangedFlags(changed or 1))
}

/**
 * Recomposes a composable of shape (Modifier, Composer, changed) with the arguments and changed flags
 * of its last call (R8's group `h62`): kind 0 SpoolEditScreenKt.FilamentProcessingIndicator, kind 1
 * ComposeUtils.Separator.
 */
class FilamentProcessingIndicatorRestart(private val modifier: Modifier, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        if (kind.toInt() == 1) ComposeUtils.Separator(modifier, composer, updateChangedFlags(changed or 1))
        else SpoolEditScreenKt.FilamentProcessingIndicator(modifier, composer, updateChangedFlags(changed or 1))
}

/** Recomposes SpoolEditScreenKt.CountdownCodeText with the arguments, changed flags and defaults of its last call. */
class CountdownCodeTextRestart(
    private val secondsFlow: State<*>, private val enabled: Boolean, private val modifier: Modifier, private val onClick: Function0<*>,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SpoolEditScreenKt.CountdownCodeText(secondsFlow, enabled, modifier, onClick, composer, updateChangedFlags(changed or 1), defaults)
}
