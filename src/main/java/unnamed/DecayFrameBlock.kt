@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The per-frame step of FloatDecayAnimation's fling decay: scrolls [scrollScope] by the distance
 * the decay moved since the last frame ([lastValue]), keeps the animation's velocity in
 * [velocityLeft], cancels the decay once the scroll stops consuming (an edge was reached), and
 * counts the frame on [flingBehavior].
 */
class DecayFrameBlock(
    private val lastValue: Ref.FloatRef,
    private val scrollScope: ScrollScope,
    private val velocityLeft: Ref.FloatRef,
    private val flingBehavior: DefaultFlingBehavior,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        val delta = frame.value - lastValue.element
        val consumed = scrollScope.scrollBy(delta)
        lastValue.element = frame.value
        velocityLeft.element = frame.velocity
        // More than half a pixel left over means the scroll could not follow.
        if (abs(delta - consumed) > 0.5f) {
            frame.cancelAnimation()
        }
        flingBehavior.lastAnimationCycleCount++
    }
}
