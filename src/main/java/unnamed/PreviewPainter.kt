/*
 * Each invocation reads the offset, scale and frame states at that moment and paints in a fixed
 * order. The background comes first, then the image over it, then the dimming and outline on top.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Draws the crop preview: the background colour, the image at its offset and scale, the
 * dimming colour outside the circular crop frame and the frame's outline. Colours are packed
 * Color values.
 */
class PreviewPainter(
    private val backgroundColor: Long,
    private val overlayColor: Long,
    private val frameColor: Long,
    private val offset: MutableState<Offset>,
    private val scale: MutableFloatState,
    private val image: ImageBitmap,
    private val frame: MutableState<Rect>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        drawRect(Color(backgroundColor.toULong()))
        val imageOffset = offset.value
        val imageScale = scale.floatValue
        // Each scaled dimension and each offset coordinate is rounded separately. For example, a
        // 100×50 image at scale 1.5 is drawn 150×75, and an offset of (12.6, 3.4) becomes (13, 3).
        drawImage(
            image,
            dstOffset = IntOffset(imageOffset.x.roundToInt(), imageOffset.y.roundToInt()),
            dstSize = IntSize((image.width * imageScale).roundToInt(), (image.height * imageScale).roundToInt()),
        )
        val frameRect = frame.value
        // A frame with zero or negative width or height gets neither the overlay nor the outline,
        // so only the background and the image show.
        if (frameRect.width > 0f && frameRect.height > 0f) {
            val outline = Path().apply { addOval(frameRect) }
            // Difference clipping keeps only the area outside the oval, so the overlay dims
            // everything except the circle.
            clipPath(outline, ClipOp.Difference) { drawRect(Color(overlayColor.toULong())) }
            // The outline is stroked 2 dp wide, converted to pixels with the draw scope's density.
            drawOval(Color(frameColor.toULong()), frameRect.topLeft, frameRect.size, style = Stroke(2.dp.toPx()))
        }
    }
}
