/*
 * Tracks one pointer gesture from first down until every pointer is up or a change is consumed
 * elsewhere. Until the slop is passed, zoom, rotation and pan are summed. After that, each event's
 * centroid, pan, zoom ratio, rotation and pointer count go to shouldApply, which decides whether
 * moved changes are consumed. When a gesture ends as a single unmoved tap, its time and position
 * are compared with the anchor and reference refs, which persist between gestures, to detect a
 * second tap and report it to sink.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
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
    private val config: Function0<*>,
    private val feedback: Function0<*>,
    private val shouldApply: Function5<Offset, Offset, Float, Float, Int, *>,
    private val anchor: Ref.LongRef,
    private val reference: Ref.LongRef,
    private val sink: Function1<Offset, *>,
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(ss: AwaitPointerEventScope) = settle(ss)

    // AwaitPointerEventScope restricts suspension to its own receiver, so the loop runs as a
    // lambda with that receiver.
    private val settle: suspend AwaitPointerEventScope.() -> Unit = {
        val ss = this
        awaitFirstDown(requireUnconsumed = false)
        var lastItem: PointerInputChange? = null
        var maxCount = 1
        var accumulatedAngle = 0f
        var scale = 1f
        var pastSlop = false
        var accumulatedDelta = 0L
        var canceled: Boolean
        do {
            val snapshot = awaitPointerEvent(PointerEventPass.Main)
            val items = snapshot.changes
            // A change consumed by another handler cancels the gesture: nothing in this event is
            // processed and the loop ends.
            canceled = items.any { it.isConsumed }
            if (!canceled) {
                val pressedCount = items.count { it.pressed }
                maxCount = maxOf(maxCount, pressedCount)
                val vx = snapshot.calculateCentroidSize(true)
                val vy = snapshot.calculateCentroidSize(false)
                // Zoom factor for this event is the current spread over the previous spread, e.g.
                // 120 / 100 gives 1.2. It is 1 when either spread is zero, which avoids dividing
                // by zero.
                val ratio = if (vx == 0f || vy == 0f) 1f else vx / vy
                val angle = snapshot.calculateRotation()
                val centroid = snapshot.calculateCentroid(true).packedValue
                // Pan is the current minus the previous centroid; when no pointer is currently
                // pressed, the current centroid is unspecified and pan is zero.
                val delta = if (centroid == MotionInvalid) 0L else (Offset(centroid) - snapshot.calculateCentroid(false)).packedValue
                if (!pastSlop) {
                    scale *= ratio
                    accumulatedAngle += angle
                    accumulatedDelta = (Offset(accumulatedDelta) + Offset(delta)).packedValue
                    val size = snapshot.calculateCentroidSize(false)
                    val zoomMotion = abs(1f - scale) * size
                    val rotationMotion = abs(3.1415927f * accumulatedAngle * size / 180f)
                    val panMotion = Offset(accumulatedDelta).getDistance()
                    // Passing the slop needs a multi-pointer gesture at some point, or config
                    // returning true, plus one measure above touchSlop; e.g. spread 100 and scale
                    // 1.1 give a zoom motion of 10. Once passed, it stays passed for the rest of
                    // the gesture.
                    if ((maxCount > 1 || config.invoke() as Boolean) &&
                        (zoomMotion > ss.viewConfiguration.touchSlop || rotationMotion > ss.viewConfiguration.touchSlop || panMotion > ss.viewConfiguration.touchSlop)
                    ) {
                        feedback.invoke()
                        pastSlop = true
                    }
                }
                if (pastSlop) {
                    val current = snapshot.calculateCentroid(false).packedValue
                    if (current != MotionInvalid) {
                        if (shouldApply.invoke(Offset(current), Offset(delta), ratio, angle, pressedCount) as Boolean) {
                            // Only items whose position changed are consumed.
                            items.forEach { root -> if (root.positionChange().packedValue != 0L) root.consume() }
                        }
                    }
                }
                // Holds the pointer lifted in this event, or null when none was lifted; the final
                // event of a tap sets it.
                lastItem = items.lastOrNull { it.previousPressed && !it.pressed }
            }
        } while (!canceled && items.any { it.pressed })

        if (!canceled && !pastSlop && maxCount == 1 && lastItem != null) {
            // Only a single-pointer gesture that never passed the slop and ended with a lift is
            // tested as a second tap.
            val time = lastItem.uptimeMillis
            val position = lastItem.position.packedValue
            val elapsed = time - anchor.element
            val distance = (Offset(position) - Offset(reference.element)).getDistance()
            // The gap must be between 40 and the double-tap timeout, and the tap must land within four times
            // the slop of the previous tap.
            if (elapsed <= ss.viewConfiguration.doubleTapTimeoutMillis && 40L <= elapsed && distance <= ss.viewConfiguration.touchSlop * 4f) {
                feedback.invoke()
                sink.invoke(Offset(position))
                // Clearing the anchor makes the next elapsed time wrap to a negative value, so a
                // third tap cannot pair with this one.
                anchor.element = Long.MIN_VALUE
                reference.element = MotionInvalid
            } else {
                // Otherwise this tap becomes the first of a possible pair.
                anchor.element = time
                reference.element = position
            }
        }
    }
}
