package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * `DrawScope.drawPath(path, color, alpha, style)` for Java callers (the Color overload is mangled),
 * in the shape of its `$default` bridge as MaterialListKt.drawOutline calls it: the colour as a
 * packed long, then the `$default` bits by parameter index (4: alpha, 8: style; colorFilter and
 * blendMode always keep their defaults).
 */
object DrawScopeCalls {
    @JvmStatic
    fun drawPath(drawScope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle, default: Int) {
        drawScope.drawPath(
            path,
            Color(color.toULong()),
            alpha = if (default and 4 != 0) 1.0f else alpha,
            style = if (default and 8 != 0) Fill else style,
        )
    }
}
