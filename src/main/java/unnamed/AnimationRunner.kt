/*
 * Resets a Lottie animatable's internal fields through LibraryPrivateAccess setters, then plays it
 * once inside the calling coroutine. The composition, speed, reverse flag and starting iteration
 * come from the constructor. Progress is zeroed and the clip spec is cleared. A null composition
 * stops at once. An infinite speed jumps to the end progress. Otherwise the animate block runs
 * under a context chosen by the cancellation mode. The playing flag is cleared on each return path
 * and before any exception is rethrown.
 */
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
    val scope = coroutineContext
    // The priority value is stored as the current iteration, and iterations is fixed at 1.
    LibraryPrivateAccess.lottieSet(state, "setIteration", priority)
    LibraryPrivateAccess.lottieSet(state, "setIterations", 1)
    LibraryPrivateAccess.lottieSet(state, "setReverseOnRepeat", reverse)
    LibraryPrivateAccess.lottieSet(state, "setSpeed", initialValue)
    LibraryPrivateAccess.lottieSet(state, "setClipSpec", null)
    LibraryPrivateAccess.lottieSet(state, "setComposition", target)
    LibraryPrivateAccess.lottieSet(state, "updateProgress", 0f)
    LibraryPrivateAccess.lottieSet(state, "setUseCompositionFrameRate", false)
    LibraryPrivateAccess.lottieSet(state, "setLastFrameNanos", Long.MIN_VALUE)
    if (target == null) {
      LibraryPrivateAccess.lottieSet(state, "setPlaying", false)
      return
    }
    // With a speed such as Float.POSITIVE_INFINITY no frames run: progress is set straight to the
    // end and iteration becomes 1.
    if (initialValue.isInfinite()) {
      LibraryPrivateAccess.lottieSet(state, "updateProgress", LibraryPrivateAccess.lottieEndProgress(state))
      LibraryPrivateAccess.lottieSet(state, "setPlaying", false)
      LibraryPrivateAccess.lottieSet(state, "setIteration", 1)
      return
    }
    LibraryPrivateAccess.lottieSet(state, "setPlaying", true)
    try {
      // The mode has two entries, each mapped to its own coroutine context
      val context =
        when (mode.ordinal) {
          // Ordinal 0 keeps the caller's cancellation, while NonCancellable lets the block finish
          // even if the caller is cancelled.
          0 -> EmptyCoroutineContext
          1 -> NonCancellable
          else -> throw NoWhenBranchMatchedException()
        }
      // The outer job is taken before withContext, so the block gets the caller's job, not the
      // NonCancellable one.
      val job = scope.job
      withContext(context, LibraryPrivateAccess.lottieAnimateBlock(mode, job, 1, priority, state))
    } catch (error: Throwable) {
      LibraryPrivateAccess.lottieSet(state, "setPlaying", false)
      throw error
    }
    try {
      // If the caller was cancelled while a NonCancellable block ran, this throws, after playing
      // is cleared.
      scope.ensureActive()
    } catch (error: Throwable) {
      LibraryPrivateAccess.lottieSet(state, "setPlaying", false)
      throw error
    }
    LibraryPrivateAccess.lottieSet(state, "setPlaying", false)
  }
}
