/*
 * Steps a screen through ScreenState values, read by ordinal from visibilityState. Entry flags
 * landscapeState and requests sensor landscape before ENTERING. Exit pushes pending controller
 * values, waits two frames and calls exitCallback. A non-null host with mode 1 blocks the second
 * and fourth steps unless the matching force flag is set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.pm.ActivityInfo
import androidx.compose.runtime.withFrameNanos

class ScreenEntryContinuation(
    private val activityHost: ActivityHolder?,
    private val mode: Int,
    private val forceEntry: Boolean,
    private val forceExit: Boolean,
    private val exitCallback: Function0<Unit>,
    private val visibilityState: MutableState<Any?>,
    private val pendingValue: Int?,
    private val pendingHolder: ControllerHolder?,
    private val clearOnExit: Boolean
) {
    // Moves the screen one step through its enter/exit states, waiting for frames in between.
    suspend operator fun invoke() {
        // Ordinal 2 has no action, so a call in that state returns with the state unchanged.
        when ((visibilityState.value as ScreenState).ordinal) {
            0 -> {
                withFrameNanos(FrameStep(6))

                if (activityHost != null) {
                    activityHost.landscapeState.value = true
                    activityHost.activity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }

                visibilityState.value = ScreenState.ENTERING
            }

            1 -> {
                // Example: with a host present, mode 1 and forceEntry false, nothing runs and the
                // state stays at ordinal 1.
                if (!(activityHost != null && mode == 1) || forceEntry) {
                    withFrameNanos(FrameStep(7))

                    visibilityState.value = ScreenState.VISIBLE
                    return
                }
            }

            2 -> {
            }

            3 -> {
                if (!(activityHost != null && mode == 1) || forceExit) {
                    // setCount needs both pendingValue and pendingHolder. When clearOnExit holds,
                    // clear runs after it, and neither waits for a frame.
                    if (pendingValue != null && pendingHolder != null) {
                        pendingHolder.controller.setCount(pendingValue)
                    }

                    if (clearOnExit && pendingHolder != null) {
                        pendingHolder.controller.clear()
                    }

                    withFrameNanos(FrameStep(8))

                    withFrameNanos(FrameStep(9))

                    // The exit branch never writes visibilityState; after the two frames its only
                    // outcome is the callback.
                    exitCallback.invoke()
                }
            }
        }
    }
}
