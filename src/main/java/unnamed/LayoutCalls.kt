@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Constraints

/**
 * Value-class members Java can't call by their mangled names, for the bundled Compose layout
 * copies: constraints, sizes and colours travel as the packed longs their classes hold.
 */
object LayoutCalls {
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    /** The draw area's Size, packed. */
    @JvmStatic fun drawSize(drawScope: DrawScope): Long = drawScope.size.packedValue

    @JvmStatic fun setColor(paint: Paint, color: Long) {
        paint.color = Color(color.toULong())
    }

    /** A boxed Dp of [value] (Dp's box is mangled). */
    @JvmStatic fun dp(value: Float): Any = androidx.compose.ui.unit.Dp(value)
}
