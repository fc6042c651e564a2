package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The dialog ModelViews.PrintConfigDialog opens the print-config selector in: a full-width panel
 * on the screen's surface colour, between [minHeight] and [maxHeight] dp tall, closed by
 * [onDismissRequest] (back, or a tap outside unless [dismissOnClickOutside] is off).
 */
object BoundedHeightDialog {
    @JvmStatic
    @Composable
    fun show(
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        dismissOnClickOutside: Boolean = true,
        shape: Shape? = null,
        properties: DialogProperties? = null,
        minHeight: Float,
        maxHeight: Float,
        content: @Composable () -> Unit,
    ) {
        val colors = ExtendedColorsLocal.colors.current
        Dialog(onDismissRequest, properties ?: DialogProperties(dismissOnClickOutside = dismissOnClickOutside)) {
            Box(
                (modifier ?: Modifier).fillMaxWidth().heightIn(minHeight.dp, maxHeight.dp)
                    .clip(shape ?: RoundedCornerShape(12.dp)).background(Color(colors.surface.toULong())),
            ) { content() }
        }
    }
}
