package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** foundation's `background` and the shapes it is drawn in, colours as packed ARGB longs. */
object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
    /** `background(brush, shape, alpha)` as the call sites pass it: [defaults] bit 1 leaves the shape, bit 2 the alpha at its default. */
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, if (defaults and 2 == 0) shape ?: RectangleShape else RectangleShape)
    /** `Brush.horizontalGradient(colors)` / `Brush.verticalGradient(colors)` over the whole size, clamped. */
    @JvmStatic fun horizontalGradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
    @JvmStatic fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun rectangle(): Shape = RectangleShape
    @JvmStatic fun circle(): Shape = CircleShape
    /** `BorderStroke(width.dp, color)`, the stroke that `border(modifier, stroke, shape)` draws. */
    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
