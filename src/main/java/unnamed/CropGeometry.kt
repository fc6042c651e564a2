@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

/**
 * Boxes for the geometry value classes the crop screen keeps in snapshot state. Java can't call
 * their `box-impl`, so the packed values come in as longs and go out boxed.
 */
object CropGeometry {
    @JvmStatic @JvmName("intSize") fun intSize(packed: Long): IntSize? = IntSize(packed)
    @JvmStatic @JvmName("offset") fun offset(packed: Long): Offset? = Offset(packed)

    /**
     * The crop frame `frame` in view pixels over the image whose top-left lies at `offset` in the view,
     * one bitmap pixel spanning `scale` view pixels; BitmapTileTask kind 0 maps it into bitmap pixels.
     */
    fun cropState(frame: Rect, offset: Offset, scale: Float): CropState = CropState(frame, offset.packedValue, scale)
}
