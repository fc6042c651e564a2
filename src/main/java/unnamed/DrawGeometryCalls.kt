@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainWidth

/**
 * Compose drawing and geometry calls for Java callers whose JVM names are mangled (value-class
 * parameters or results): Offset, Size and IntSize travel as packed longs, colours as packed
 * longs, and the `$default` masks are the ones the call sites pass (bits by parameter index).
 */
object DrawGeometryCalls {

    /** The packed value of a boxed `IntSize`. */
    @JvmStatic fun intSize(size: Any?): Long = (size as IntSize).packedValue

    /** `DrawScope.center`, packed. */
    @JvmStatic fun center(drawScope: DrawScope): Long = drawScope.center.packedValue

    /** `DrawScope.size`, packed. */
    @JvmStatic fun size(drawScope: DrawScope): Long = drawScope.size.packedValue

    /** `Size.minDimension` of a packed size. */
    @JvmStatic fun minDimension(size: Long): Float = Size(size).minDimension

    /**
     * `DrawScope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)` in the
     * shape of its `$default` bridge as R8 left it (alpha and colorFilter dropped, so they always
     * keep their defaults): bits 4 center, 16 style, 64 blendMode.
     */
    @JvmStatic
    fun drawCircle(drawScope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, default: Int) {
        drawScope.drawCircle(
            Color(color.toULong()),
            radius,
            if (default and 4 != 0) drawScope.center else Offset(center),
            style = if (default and 16 != 0) Fill else style!!,
            blendMode = if (default and 64 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
        )
    }

    /**
     * `Stroke(width, miter, cap, join, pathEffect)` in the shape of its `$default` constructor as
     * R8 left it (pathEffect dropped): bits 1 width, 2 miter, 4 cap, 8 join.
     */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, default: Int): Stroke =
        Stroke(
            width = if (default and 1 != 0) Stroke.HairlineWidth else width,
            miter = if (default and 2 != 0) Stroke.DefaultMiter else miter,
            cap = if (default and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
            join = if (default and 8 != 0) Stroke.DefaultJoin else StrokeJoin(join),
            pathEffect = null as PathEffect?,
        )

    /**
     * `DrawScope.drawPath(path, color, alpha, style)` in the shape of its `$default` bridge as R8
     * left it (colorFilter and blendMode always default): bits 4 alpha, 8 style.
     */
    @JvmStatic
    fun drawPath(drawScope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, default: Int) {
        drawScope.drawPath(
            path,
            Color(color.toULong()),
            alpha = if (default and 4 != 0) 1.0f else alpha,
            style = if (default and 8 != 0) Fill else style!!,
        )
    }

    /** `DrawTransform.clipPath(path)` with the default `ClipOp.Intersect`. */
    @JvmStatic fun clipPath(transform: DrawTransform, path: Path) { transform.clipPath(path) }

    /** `DrawTransform.clipRect(left, top, right, bottom, clipOp)`, the ClipOp as its int value. */
    @JvmStatic
    fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        transform.clipRect(left, top, right, bottom, androidx.compose.ui.graphics.ClipOp(clipOp))
    }

    /** `Constraints.constrainWidth(width)` on packed constraints. */
    @JvmStatic fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    /** `DrawScope.record(layer, size, block)`, the IntSize packed. */
    @JvmStatic
    fun record(drawScope: DrawScope, layer: GraphicsLayer, size: Long, block: Function1<DrawScope, Unit>) {
        with(drawScope) { layer.record(IntSize(size), block) }
    }

    /** `BoxWithConstraintsScope.maxHeight` in dp, as a float. */
    @JvmStatic fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** A boxed `MarqueeAnimationMode.Immediately`, basicMarquee's default animation mode. */
    @JvmStatic fun marqueeImmediately(): Any = MarqueeAnimationMode.Immediately
}
