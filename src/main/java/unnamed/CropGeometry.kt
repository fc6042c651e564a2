@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.graphics.Bitmap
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
     * The part of `bitmap` under the crop frame, in bitmap pixels, when the image's top-left lies at
     * `offset` in the view and one bitmap pixel spans `scale` view pixels.
     */
    fun cropState(frame: Rect, offset: Offset, scale: Float, bitmap: Bitmap): CropState {
        val left = ((frame.left - offset.x) / scale).coerceIn(0f, bitmap.width.toFloat())
        val top = ((frame.top - offset.y) / scale).coerceIn(0f, bitmap.height.toFloat())
        val right = ((frame.right - offset.x) / scale).coerceIn(left, bitmap.width.toFloat())
        val bottom = ((frame.bottom - offset.y) / scale).coerceIn(top, bitmap.height.toFloat())
        return CropState(Rect(left, top, right, bottom), offset.packedValue, scale)
    }
}
