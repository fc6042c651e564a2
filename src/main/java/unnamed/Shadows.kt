package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.dp

/**
 * `Shadow` from Java: its constructors take `Dp`/`Color` and defaults that Java can't pass, so the
 * radius (dp) and colour (packed long) come in raw; spread, offset, alpha and blend mode keep the
 * library defaults.
 */
object Shadows {
    @JvmStatic fun shadow(radius: Float, color: Long): Shadow = Shadow(radius = radius.dp, color = Color(color.toULong()))
}
