@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * drawscope's `Stroke(width, miter, cap, join, pathEffect)` for Java callers, which R8 left calling
 * the default constructor; a set bit of [mask] (by parameter index) keeps that default.
 */
object Strokes {
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke =
        Stroke(
            width = if (mask and 1 == 0) width else Stroke.HairlineWidth,
            miter = if (mask and 2 == 0) miter else Stroke.DefaultMiter,
            cap = if (mask and 4 == 0) StrokeCap(cap) else Stroke.DefaultCap,
            join = if (mask and 8 == 0) StrokeJoin(join) else Stroke.DefaultJoin,
        )
}

/** `Density.toPx(Dp)` for Java callers (mangled); the dp value comes as a float. */
object Densities {
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}
