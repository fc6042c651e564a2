package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

import kotlin.math.abs

// Packed value of an unspecified offset.
private const val MotionInvalid = 9205357640488583168L

/**
 * Pointer loop that reports pan, zoom and rotation once the touch slop is passed,
 * and reports a quick second tap close to the previous one when no transform happened.
 */
internal class MotionSettleJob(
    private val config: iv3,
    private val feedback: t49,
    private val shouldApply: lfa,
    private val anchor: Ref.LongRef,
    private val reference: Ref.LongRef,
    private val sink: mfa,
) : suspend (r19) -> Unit {

    /**
     * Loops until no pointer is pressed or a change is canceled; gestures are reported only after
     * the touch slop is passed.
     */
    override suspend fun invoke(ss: r19) {
        a49.b(ss, 2)
        var lastItem: PointerInputChange? = null
        var maxCount = 1
        var accumulatedAngle = 0f
        var scale = 1f
        var pastSlop = false
        var accumulatedDelta = 0L
        var canceled: Boolean
        do {
            val snapshot = ss.c(cz6.Main)
            val items = snapshot.a
            canceled = items.any { it.c() }
            if (!canceled) {
                val pressedCount = items.count { it.d }
                maxCount = maxOf(maxCount, pressedCount)
                val vx = voa.f(snapshot, true)
                val vy = voa.f(snapshot, false)
                // A zero span on either frame yields ratio 1, which avoids dividing by zero and
                // keeps scale finite.
                val ratio = if (vx == 0f || vy == 0f) 1f else vx / vy
                val angle = voa.g(snapshot)
                val centroid = voa.e(snapshot, true)
                // An unspecified centroid gives a zero pan delta for this frame.
                val delta = if (Offset.c(centroid, MotionInvalid)) 0L else Offset.f(centroid, voa.e(snapshot, false))
                if (!pastSlop) {
                    scale *= ratio
                    accumulatedAngle += angle
                    accumulatedDelta = Offset.g(accumulatedDelta, delta)
                    val size = voa.f(snapshot, false)
                    val zoomMotion = abs(1f - scale) * size
                    // Converts accumulated degrees to arc length at the current span, e.g. 10
                    // degrees at size 180 gives about 31.4.
                    val rotationMotion = abs(3.1415927f * accumulatedAngle * size / 180f)
                    val panMotion = Offset.d(accumulatedDelta)
                    // A multi-pointer gesture always qualifies; a single pointer qualifies only
                    // when config.b() is true.
                    if ((maxCount > 1 || config.b() as Boolean) &&
                        (zoomMotion > ss.e().g() || rotationMotion > ss.e().g() || panMotion > ss.e().g())
                    ) {
                        feedback.b()
                        pastSlop = true
                    }
                }
                if (pastSlop) {
                    val current = voa.e(snapshot, false)
                    if (!Offset.c(current, MotionInvalid)) {
                        if (shouldApply.p(Offset(current), Offset(delta), ratio, angle, pressedCount) as Boolean) {
                            // Only items whose brb.f value is nonzero are consumed.
                            items.forEach { root -> if (!Offset.c(brb.f(root, false), 0L)) root.a() }
                        }
                    }
                }
                lastItem = items.lastOrNull { it.h && !it.d }
            }
        } while (!canceled && items.any { it.d })

        // The second-tap check runs only for an uncanceled single-pointer gesture that never
        // passed slop.
        if (!canceled && !pastSlop && maxCount == 1 && lastItem != null) {
            val time = lastItem.b
            val position = lastItem.c
            val elapsed = time - anchor.f
            val distance = Offset.d(Offset.f(position, reference.f))
            // The gap must be between 40 and ss.e().a(), and the tap must land within four times
            // the slop of the previous tap.
            if (elapsed <= ss.e().a() && 40L <= elapsed && distance <= ss.e().g() * 4f) {
                feedback.b()
                sink.c(Offset(position))
                // With Long.MIN_VALUE as anchor, time - anchor overflows to a negative value for
                // non-negative times, so a third tap cannot chain.
                anchor.f = Long.MIN_VALUE
                reference.f = MotionInvalid
            } else {
                // A tap that does not qualify becomes the anchor for the next tap.
                anchor.f = time
                reference.f = position
            }
        }
    }
}
