@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

/**
 * The two functions SizeModifierNode's main pass hands to its size animation, for the size
 * [measuredSize] (packed) just measured: kind 0 the transition spec (the SizeTransform in the
 * node's timeline state from the initial to the target state's size, a spring without one),
 * kind 1 a state's target size. A state's size is the one the AnimatedContent scope recorded for
 * it, else the measured size.
 */
class PositionSupplier(
    private val node: SizeModifierNode,
    private val measuredSize: Long,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        if (kind.toInt() == 0) {
            val segment = argument as Transition.Segment<Any?>
            val initial = sizeOf(segment.initialState)
            val target = sizeOf(segment.targetState)
            return (node.sizeTransform.value as SizeTransform?)?.createAnimationSpec(initial, target)
                ?: spring<IntSize>(visibilityThreshold = IntSize(1, 1))
        }
        return sizeOf(argument)
    }

    private fun sizeOf(state: Any?): IntSize =
        (node.cacheHolder as androidx.compose.animation.AnimatedContentTransitionScopeImpl<Any?>)
            .targetSizeMap[state]?.value ?: IntSize(measuredSize)
}
