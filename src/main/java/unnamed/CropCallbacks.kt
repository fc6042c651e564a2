package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

/**
 * Lays out the crop preview once the view size, bitmap or frame aspect ratio is known or changes:
 * a centred frame of `aspectRatio` (width over height) taking 90% of the view's smaller fit, the
 * image scaled to just cover the frame (this is also the smallest zoom the gestures allow) and
 * centred on it. The resulting crop is reported through `onCropChange`. Nothing happens before
 * the view has been measured.
 */
class CropCallbacks(
    private val aspectRatio: Float,
    private val bitmap: Bitmap,
    private val onCropChange: (CropState) -> Unit,
    private val viewSize: MutableState<IntSize>,
    private val frame: MutableState<Rect>,
    private val minScale: MutableFloatState,
    private val scale: MutableFloatState,
    private val offset: MutableState<Offset>,
) : () -> Unit {
    override fun invoke() {
        val size = viewSize.value
        if (size.width <= 0 || size.height <= 0 || bitmap.width <= 0 || bitmap.height <= 0) return
        val maxWidth = size.width * 0.9f
        val maxHeight = size.height * 0.9f
        var width = maxWidth
        var height = width / aspectRatio
        if (height > maxHeight) {
            height = maxHeight
            width = height * aspectRatio
        }
        val left = (size.width - width) / 2f
        val top = (size.height - height) / 2f
        val frameRect = Rect(left, top, left + width, top + height)
        val fit = max(width / bitmap.width, height / bitmap.height)
        val imageOffset = Offset(left + (width - bitmap.width * fit) / 2f, top + (height - bitmap.height * fit) / 2f)
        frame.value = frameRect
        minScale.floatValue = fit
        scale.floatValue = fit
        offset.value = imageOffset
        onCropChange(CropGeometry.cropState(frameRect, imageOffset, fit))
    }
}
