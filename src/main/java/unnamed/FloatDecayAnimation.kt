/*
 * Runs a decay animation that starts at a given velocity, using the decay spec taken from the
 * fling behavior, and passes each frame to a DecayFrameBlock. It returns the velocity left when
 * the animation ends or is cancelled; a starting velocity of magnitude 1 or less is returned at
 * once.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class FloatDecayAnimation(
    private val initialValue: Float,
    private val owner: DefaultFlingBehavior,
    private val onFrame: ScrollScope
) {
    suspend fun invokeSuspend(): Float {
        // Values not strictly above 1 in magnitude (NaN included) are returned unchanged
        if (!(abs(initialValue) > 1f)) return initialValue

        // Starts at initialValue and is shared by reference with the frame block, so the result is
        // whatever it holds when animateDecay returns.
        val remainingVelocity = Ref.FloatRef().apply { element = initialValue }
        val frameValue = Ref.FloatRef()
        val animation = AnimationState(0.0f, initialValue)

        try {
            val decaySpec = LibraryPrivateAccess.flingDecay(owner)
            val frameBlock = DecayFrameBlock(frameValue, onFrame, remainingVelocity, owner)
            animation.animateDecay(decaySpec, false, frameBlock)
        } catch (e: CancellationException) {
            // On cancellation the remaining velocity is the animation's current one
            remainingVelocity.element = (animation.velocity as Number).toFloat()
        }

        return remainingVelocity.element
    }
}
