package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.dp

/**
 * `Shadow` (the drop-shadow spec of Modifier.dropShadow) from Java: its constructors take Dp and
 * Color, which Java can't pass; callers give the radius in dp and the packed colour.
 */
object DropShadows {
    /** Shadow(radius, color) with no spread or offset, full alpha and the default blend mode. */
    @JvmStatic fun shadow(radius: Float, color: Long): Shadow = Shadow(radius.dp, Color(color.toULong()))
}
