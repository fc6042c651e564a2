@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatableImpl
import com.airbnb.lottie.compose.LottieCancellationBehavior
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

internal class AnimationRunner(
  private val state: LottieAnimatableImpl,
  private val priority: Int,
  private val reverse: Boolean,
  private val initialValue: Float,
  private val target: LottieComposition?,
  private val mode: LottieCancellationBehavior,
) {
  suspend fun run() {
    // Captured before withContext switches context; the follow-up step uses the caller's.
    val scope = coroutineContext
    state.iteration = priority
    state.iterations = 1
    state.reverseOnRepeat = reverse
    state.speed = initialValue
    state.clipSpec = null
    state.composition = target
    state.updateProgress(0f)
    state.useCompositionFrameRate = false
    state.lastFrameNanos = Long.MIN_VALUE
    // Fields are reset first, so a null target still leaves cleared state.
    if (target == null) {
      state.isPlaying = false
      return
    }
    // An infinite start skips the block, keeping the stored velocity and resetting priority to 1.
    if (initialValue.isInfinite()) {
      state.updateProgress(state.endProgress)
      state.isPlaying = false
      state.iteration = 1
      return
    }
    state.isPlaying = true
    try {
      // The mode has two entries, each mapped to its own coroutine context
      val context =
        when (mode.ordinal) {
          0 -> EmptyCoroutineContext
          1 -> NonCancellable
          else -> throw NoWhenBranchMatchedException()
        }
      val job = scope.job
      withContext(context, AnimationBlock(mode, job, priority, state, null))
    } catch (error: Throwable) {
      // Cleared before rethrowing so failures never leave the state running.
      state.isPlaying = false
      throw error
    }
    try {
      scope.ensureActive()
    } catch (error: Throwable) {
      state.isPlaying = false
      throw error
    }
    state.isPlaying = false
  }
}
