package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

class FloatDecayAnimation(
    private val initialValue: Float,
    private val owner: DecayFlingHandler,
    private val onFrame: ScrollTarget
) {
    /**
     * Runs a decay from the given velocity and returns the velocity left over; cancellation is
     * absorbed and the current velocity is returned instead.
     */
    suspend fun invokeSuspend(): Float {
        // Values not strictly above 1 in magnitude (NaN included) are returned unchanged
        if (!(abs(initialValue) > 1f)) return initialValue

        // Starts at the input, so a run that never updates it returns the full initial velocity.
        val remainingVelocity = FloatHolder().apply { value = initialValue }
        val frameValue = FloatHolder()
        val animation = AnimationStateFactory.create(0.0f, initialValue, 28)

        try {
            val decaySpec = owner.decaySpec
            val frameBlock = DecayFrameBlock(frameValue, onFrame, remainingVelocity, owner)
            DecayRunner.runDecay(animation, decaySpec, false, frameBlock)
        } catch (e: CancellationException) {
            // On cancellation the remaining velocity is the animation's current one
            remainingVelocity.value = (animation.currentVelocity() as Number).toFloat()
        }

        return remainingVelocity.value
    }
}
