/*
 * Draws a small popup card for one filament slot at a packed dp anchor, with an edit button and
 * load, unload, eject and optional RFID buttons. Each button only calls one of the given
 * callbacks, either with no data or with an int from SpoolActions. The popup keeps no state of its
 * own, and the action buttons share one enabled flag.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.qiditech.maker.R
import kotlin.math.roundToInt

/** The spool popup's filament actions, as SpoolPopupAction hands them to SpoolPager's onEditAction. */
object SpoolActions {
    /**
     * These are plain int codes, and onAction receives them boxed as Any?, so LOAD arrives as 0.
     */
    const val LOAD = 0
    const val UNLOAD = 1
    const val EJECT = 2
    const val READ_RFID = 3
}

/**
 * SpoolPager's popup for the selected slot, placed at [anchor] (two packed floats, x and y in dp):
 * the slot's colour, type and vendor, an edit button ([onConfirm]) and the filament actions
 * ([onAction] with a [SpoolActions] value), disabled while the printer is [busy] or the slot is
 * being operated. A tap outside closes it ([onDismiss]).
 */
@Composable
fun SpoolEditPopup(
    info: SpoolInfo, busy: Boolean, anchor: Long, onDismiss: Function0<Unit>, onConfirm: Function0<Unit>,
    onAction: Function1<Any?, Unit>,
) {
    val colors = ExtendedColorsLocal.colors.current
    // anchor holds x's float bits in its upper 32 bits and y's in its lower 32. The unsigned shift
    // brings x's bits down, and toInt on the next line keeps only y's.
    val x = java.lang.Float.intBitsToFloat((anchor ushr 32).toInt())
    val y = java.lang.Float.intBitsToFloat(anchor.toInt())
    val density = LocalDensity.current
    // The dp anchor becomes whole pixels for Popup: at density 2.0, an x of 10.4dp gives 20.8px,
    // which rounds to 21.
    val offset = with(density) { IntOffset(x.dp.toPx().roundToInt(), y.dp.toPx().roundToInt()) }
    // Load, unload, eject and RFID are all gated by this flag; the edit button is not.
    val enabled = !busy && !info.isFilamentOperating
    Popup(offset = offset, onDismissRequest = { onDismiss.invoke() }) {
        Column(
            Modifier.width(200.dp).background(Color(colors.surface.toULong()), RoundedCornerShape(8.dp)).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only six hex digits after an optional '#' give a colour, with alpha forced
                // opaque. "#FF8800" becomes 0xFFFF8800, while "#FFF" or non-hex text yields null
                // and the divider colour is drawn.
                val fill = info.colorHex.removePrefix("#").takeIf { it.length == 6 }?.toLongOrNull(16)?.let { Color(0xFF000000 or it) }
                Box(Modifier.size(20.dp).background(fill ?: Color(colors.divider.toULong()), CircleShape))
                Text(stringResource(R.string.device_slot, info.slotNo), color = Color(colors.text.toULong()), fontSize = 14.sp)
            }
            // Vendor and type are joined by a space and trimmed, so an empty vendor with type PLA
            // shows just "PLA".
            Text("${info.vendor} ${info.type}".trim(), color = Color(colors.textSecondary.toULong()), fontSize = 12.sp)
            TextButton(onClick = { onConfirm.invoke() }) { Text(stringResource(R.string.models_edit)) }
            Row {
                TextButton(onClick = { onAction.invoke(SpoolActions.LOAD) }, enabled = enabled) { Text(stringResource(R.string.device_load)) }
                TextButton(onClick = { onAction.invoke(SpoolActions.UNLOAD) }, enabled = enabled) { Text(stringResource(R.string.device_unload)) }
            }
            Row {
                TextButton(onClick = { onAction.invoke(SpoolActions.EJECT) }, enabled = enabled) { Text(stringResource(R.string.device_eject)) }
                if (info.canRereadRfid) {
                    TextButton(onClick = { onAction.invoke(SpoolActions.READ_RFID) }, enabled = enabled) { Text("RFID") }
                }
            }
        }
    }
}
