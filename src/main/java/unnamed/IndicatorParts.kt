package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What IndicatorKt's ring pad (the Devices tab's XY jog pad: IndicatorKt.Indicator, drawn by
 * FeedbackContent kind 1 and ComposeLambdaDispatcher kinds 4 and 5) names that the tree does not
 * hold, written from its calls.
 */

/** The band a segment sits on: ordinal 0 the inner band, 1 the outer one. */
enum class RingPosition { INNER, OUTER }

/**
 * A segment's key. ComposeLambdaDispatcher kind 1 turns the ordinal into a jog move: even ordinals
 * move X, odd ones Y, by +1, -1, +10 and -10 in pairs.
 */
enum class SliceKey { X_PLUS_1, Y_PLUS_1, X_MINUS_1, Y_MINUS_1, X_PLUS_10, Y_PLUS_10, X_MINUS_10, Y_MINUS_10 }

/** One segment of the pad: its band, its centre angle in degrees (0 = right, clockwise) and its key. */
data class SegmentState(@JvmField val ring: RingPosition, @JvmField val angle: Float, @JvmField val key: SliceKey)

/** A segment's geometry (IndicatorKt.createSegment): start angles and sweeps on both radii, in unit radii. */
data class ArcSegment(
    @JvmField val state: SegmentState,
    @JvmField val innerStart: Float,
    @JvmField val innerSweep: Float,
    @JvmField val outerStart: Float,
    @JvmField val outerSweep: Float,
    @JvmField val innerRadius: Float,
    @JvmField val outerRadius: Float,
)

/** The pad's segments and its centre disc's radius, as a fraction of the pad's radius. */
data class SegmentLayout(@JvmField val innerRadiusFraction: Float, @JvmField val segments: ArrayList<ArcSegment>)

/** A segment's box (IndicatorKt.IndicatorSegment): centre and extent as fractions of the pad's size. */
data class SegmentBounds(@JvmField val centerX: Float, @JvmField val centerY: Float, @JvmField val width: Float, @JvmField val height: Float)

/**
 * The pad's colours (IndicatorKt.Indicator): the accent outlines the pad, the outer band is filled
 * with the track colour and the inner band and the centre with the selected one, the shadow lies
 * under the pad and edges the segments, and a tap's ripple is drawn in the glow.
 */
data class IndicatorColors(
    @JvmField val accent: Long,
    @JvmField val track: Long,
    @JvmField val selected: Long,
    @JvmField val shadow: Long,
    @JvmField val glow: Long,
)

/** What a tap on the pad hit: the centre or one segment. */
sealed interface IndicatorTarget

enum class CenterTarget : IndicatorTarget { CENTER }

data class SliceTarget(@JvmField val key: SliceKey) : IndicatorTarget

/** The last tap: its target, where it landed (packed Offset) and the tap count, which tells two taps apart. */
data class SelectionState(@JvmField val target: IndicatorTarget?, @JvmField val position: Long, @JvmField val index: Int)

/** The pad's segments: the four directions on the inner band (steps of 1) and on the outer band (steps of 10). */
object IndicatorDefaults {
    @JvmField
    val segments: List<SegmentState> = SliceKey.entries.map {
        SegmentState(if (it.ordinal < 4) RingPosition.INNER else RingPosition.OUTER, ANGLES[it.ordinal % 4], it)
    }
}

/** X+ to the right, Y+ up, X- to the left, Y- down (screen angles, clockwise from the right). */
private val ANGLES = floatArrayOf(0f, 270f, 180f, 90f)

/** The tap ripple (kind 17, IndicatorKt.Indicator's LaunchedEffect on the tap count): runs the fraction from 0 to 1. */
class SelectionEffect(
    private val fraction: Animatable<Float, AnimationVector1D>,
    private val selection: MutableState<SelectionState?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selection.value == null) return
        fraction.snapTo(0f)
        fraction.animateTo(1f, tween(400))
    }
}
