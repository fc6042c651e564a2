package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** `Density` conversions for Java callers (their JVM names are mangled); dp values travel as floats. */
object DensityCalls {
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
}
