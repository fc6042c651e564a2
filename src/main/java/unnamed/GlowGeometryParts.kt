package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/*
 * What the first commit's GlowGeometry (a box whose content is zoomed, turned and moved by two
 * fingers, AnimatedGlowBox) names and no file holds, written from its calls: the peak is the
 * zoom, the angle the turn, the offset the move.
 */

/** The box's style; the first commit's default leaves every part unset. */
class GlowStyle(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, private val kind: Byte)

/** The unit packHigh reads first. */
object SizeConstants {
    const val UNIT: Int = 1
}

/** The box clips what its zoomed content draws outside it. */
object ModifierUtils {
    @JvmStatic
    fun composed(modifier: Modifier): Modifier = modifier.clipToBounds()
}

/** Drawn behind the content (kind 24): keeps the box's size for the gesture steps. */
class GlowLambda(
    private val size: MutableState<Any?>, private val offset: MutableState<Any?>,
    private val peak: MutableFloatState, private val angle: MutableFloatState, private val kind: Byte,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val now = IntSize(scope.size.width.toInt(), scope.size.height.toInt())
        if (size.value != now) size.value = now
    }
}

/** The two-finger gestures step the state (GlowGeometry.advanceGlow within [minPeak]..[maxPeak]); a double tap brings it back. */
class GlowPointerHandler(
    private val minPeak: Float, private val maxPeak: Float, private val scope: CoroutineScope,
    private val sizeState: MutableState<Any?>, private val job: MutableState<Any?>, private val offset: MutableState<Any?>,
    private val peak: MutableFloatState, private val angle: MutableFloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        coroutineScope {
            launch {
                detectTransformGestures { centroid, pan, zoom, rotation ->
                    GlowGeometry.advanceGlow(minPeak, maxPeak, zoom, rotation, centroid.packedValue, pan.packedValue, sizeState, offset, peak, angle)
                }
            }
            launch {
                detectTapGestures(onDoubleTap = {
                    GlowGeometry.restartGlow(scope, job, peak, angle, offset, sizeState, minPeak, 0f, 0L)
                })
            }
        }
    }
}

/** The content's layer: zoomed by the peak, turned by the angle, moved by the offset. */
class GlowLayoutLambda(private val offset: MutableState<Any?>, private val peak: MutableFloatState, private val angle: MutableFloatState) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val moved = offset.value as Offset
        layer.scaleX = peak.floatValue
        layer.scaleY = peak.floatValue
        layer.rotationZ = angle.floatValue
        layer.translationX = moved.x
        layer.translationY = moved.y
    }
}

/** Moves the state from where it is ([peakFrom], [angleFrom], [offsetFrom]) to [peakTo], [angleTo] and [offsetTo] in a short animation. */
class GlowRestartBlock(
    private val peakFrom: Float, private val peakTo: Float, private val angleFrom: Float, private val angleTo: Float,
    private val offsetFrom: Long, private val offsetTo: Long, private val peak: MutableFloatState, private val angle: MutableFloatState,
    private val size: MutableState<Any?>, private val offset: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val from = Offset(Float.fromBits((offsetFrom ushr 32).toInt()), Float.fromBits(offsetFrom.toInt()))
        val to = Offset(Float.fromBits((offsetTo ushr 32).toInt()), Float.fromBits(offsetTo.toInt()))
        Animatable(0f).animateTo(1f, tween(250)) {
            peak.floatValue = peakFrom + (peakTo - peakFrom) * value
            angle.floatValue = angleFrom + (angleTo - angleFrom) * value
            offset.value = from + (to - from) * value
        }
    }
}
