/*
 * Follows one gesture from the first touch until every pointer lifts, summing the movement of all
 * pointers. Once the vertical total passes touch slop and outweighs the horizontal total, it
 * records the drag direction in directionFlag. From then on, if the scrollable could scroll
 * backward at touch-down, downward moves are consumed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed


import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.math.abs
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import kotlin.jvm.internal.Ref

internal class MotionSampler(
    private val printer: ScrollableState,
    private val idleFlag: MutableState<Boolean>,
    private val directionFlag: MutableState<Boolean>
)  : suspend (AwaitPointerEventScope) -> Unit {
    private var sumX = Ref.FloatRef()
    private var sumY = Ref.FloatRef()
    private var threshold = 0f
    private var moved = 0

    private var scope: Any? = null

    override suspend fun invoke(obj: AwaitPointerEventScope) {
        scope = obj
        sample(obj)
    }

    private val sample: suspend AwaitPointerEventScope.() -> Any? = { invokeSuspend(Unit) }

    // AwaitPointerEventScope restricts suspension to its own receiver, so the loop runs as an
    // extension of it and suspends on it directly.
    private suspend fun AwaitPointerEventScope.invokeSuspend(result: Any?): Any? {
        val pointerScope = scope as AwaitPointerEventScope

        awaitFirstDown()

        // This is sampled once per gesture. It is true when the scrollable is already at its
        // start, which turns off the consumption below.
        idleFlag.value = !printer.canScrollBackward
        directionFlag.value = false

        threshold = pointerScope.viewConfiguration.touchSlop
        sumX = Ref.FloatRef()
        sumY = Ref.FloatRef()
        moved = 0

        while (true) {

            val changes = awaitPointerEvent(PointerEventPass.Main).changes
            // 所有指针都已抬起时结束
            if (!changes.any { it.pressed }) return Unit

            for (change in changes) {
                // x sits in the high 32 bits and y in the low 32 bits, stored as float bits. A
                // move of (3, -5) adds 3 to sumX and -5 to sumY.
                val v = change.positionChangeIgnoreConsumed().packedValue
                val x = java.lang.Float.intBitsToFloat((v shr 32).toInt())
                val y = java.lang.Float.intBitsToFloat((v and 0xFFFFFFFFL).toInt())
                sumX.element += x
                sumY.element += y
            }

            // With a slop of 8, sums of (2, 10) qualify and set the direction to true for a
            // downward drag. Sums of (12, 10) do not qualify, since the horizontal movement
            // dominates.
            if (abs(sumY.element) > threshold && abs(sumY.element) > abs(sumX.element)) {
                directionFlag.value = sumY.element > 0f
                moved = 1
            }

            // moved is never cleared within a gesture, so every later frame consumes its downward
            // changes.
            if (moved != 0 && !idleFlag.value) {
                for (change in changes) {
                    val y = java.lang.Float.intBitsToFloat((change.positionChangeIgnoreConsumed().packedValue and 0xFFFFFFFFL).toInt())
                    if (y > 0f) {
                        change.consume()
                    }
                }
            }
        }
    }
}
