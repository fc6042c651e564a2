package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

internal class AnimationRunner(
  private val state: ProgressAnimator,
  private val priority: Int,
  private val reverse: Boolean,
  private val initialValue: Float,
  private val target: TargetState?,
  private val mode: RunMode,
) {
  suspend fun run() {
    // Captured before withContext switches context; the follow-up step uses the caller's.
    val scope = coroutineContext
    state.setPriority(priority)
    state.status.value = 1
    state.reverseState.value = reverse
    state.value.value = initialValue
    state.lastTarget.value = null
    state.targetState.value = target
    state.setVelocity(0f)
    state.isRunning.value = false
    state.startTime.value = Long.MIN_VALUE
    // Fields are reset first, so a null target still leaves cleared state.
    if (target == null) {
      state.setRunning(false)
      return
    }
    // An infinite start skips the block, keeping the stored velocity and resetting priority to 1.
    if (initialValue.isInfinite()) {
      state.setVelocity(state.velocityState.value.toFloat())
      state.setRunning(false)
      state.setPriority(1)
      return
    }
    state.setRunning(true)
    try {
      // The mode has two entries, each mapped to its own coroutine context
      val context =
        when (mode.ordinal) {
          0 -> WorkerContexts.Threaded
          1 -> UI.Threaded
          else -> throw NoWhenBranchMatchedException()
        }
      val job = scope.getState()
      withContext(context, AnimationBlock(mode, job, priority, state, null))
    } catch (error: Throwable) {
      // Cleared before rethrowing so failures never leave the state running.
      state.setRunning(false)
      throw error
    }
    try {
      BaseSuffixIntroWithProviderSecondsSection(scope)
    } catch (error: Throwable) {
      state.setRunning(false)
      throw error
    }
    state.setRunning(false)
  }
}
