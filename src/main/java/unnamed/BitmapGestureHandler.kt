package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * The crop preview's pan and zoom (detectTransformGestures' onGesture): zooms about the gesture's
 * centroid between the cover scale and eight times it, pans, then keeps the image covering the
 * frame, and reports the new crop through `onCropChange`. Rotation is ignored.
 */
class BitmapGestureHandler(
    private val bitmap: Bitmap,
    private val onCropChange: (CropState) -> Unit,
    private val frame: MutableState<Rect>,
    private val scale: MutableFloatState,
    private val minScale: MutableFloatState,
    private val offset: MutableState<Offset>,
) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        val frameRect = frame.value
        if (frameRect.width <= 0f || frameRect.height <= 0f) return
        val oldScale = scale.floatValue
        val newScale = (oldScale * zoom).coerceIn(minScale.floatValue, minScale.floatValue * 8f)
        val factor = newScale / oldScale
        val moved = (offset.value - centroid) * factor + centroid + pan
        val imageWidth = bitmap.width * newScale
        val imageHeight = bitmap.height * newScale
        val x = moved.x.coerceIn(minOf(frameRect.right - imageWidth, frameRect.left), frameRect.left)
        val y = moved.y.coerceIn(minOf(frameRect.bottom - imageHeight, frameRect.top), frameRect.top)
        val newOffset = Offset(x, y)
        scale.floatValue = newScale
        offset.value = newOffset
        onCropChange(CropGeometry.cropState(frameRect, newOffset, newScale))
    }
}
