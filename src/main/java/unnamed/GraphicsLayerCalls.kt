@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * ui-graphics calls whose JVM names are mangled, for Java callers (DeviceControls.drawLayer, the
 * bundled copy of GraphicsLayer's software draw path). @JvmName keeps the value classes as their
 * packed int/long on the JVM.
 */
object GraphicsLayerCalls {
    /** IntSize.toSize(): packed IntSize to packed Size. */
    @JvmStatic @JvmName("toSize") fun toSize(size: IntSize): Size = size.toSize()

    /** GraphicsLayerImpl.blendMode (GraphicsLayerImpl is internal, so typed Any; packed BlendMode int). */
    @JvmStatic @JvmName("blendMode") fun blendMode(impl: Any): BlendMode = (impl as GraphicsLayerImpl).blendMode

    /** GraphicsLayerImpl.compositingStrategy (packed CompositingStrategy int). */
    @JvmStatic @JvmName("compositingStrategy") fun compositingStrategy(impl: Any): CompositingStrategy = (impl as GraphicsLayerImpl).compositingStrategy

    /** Paint.blendMode = the packed BlendMode int. */
    @JvmStatic @JvmName("setBlendMode") fun setBlendMode(paint: Paint, blendMode: BlendMode) {
        paint.blendMode = blendMode
    }

    /** Canvas.clipRect(rect) with the default ClipOp.Intersect. */
    @JvmStatic fun clipRect(canvas: Canvas, rect: Rect) = canvas.clipRect(rect)

    /** Canvas.clipPath(path) with the default ClipOp.Intersect. */
    @JvmStatic fun clipPath(canvas: Canvas, path: Path) = canvas.clipPath(path)
}
