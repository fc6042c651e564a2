package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * The end of an inlined `DrawScope.withTransform` (restore the canvas, then put back the size saved
 * before the transform) for Java callers: `DrawContext`'s size accessors are mangled. Sizes travel
 * as packed longs.
 */
object DrawTransforms {
    @JvmStatic
    fun size(drawContext: DrawContext): Long = drawContext.size.packedValue

    @JvmStatic
    fun endTransform(drawContext: DrawContext, previousSize: Long) {
        drawContext.canvas.restore()
        drawContext.size = Size(previousSize)
    }

    /** `drawContext.transform.scale(scaleX, scaleY, pivot)`, the pivot as a packed Offset. */
    @JvmStatic
    fun scale(drawContext: DrawContext, scaleX: Float, scaleY: Float, pivot: Long) {
        drawContext.transform.scale(scaleX, scaleY, Offset(pivot))
    }
}
