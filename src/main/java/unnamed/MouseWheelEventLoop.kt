package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * What Compose foundation's mouse-wheel scrolling (MouseWheelScrollingLogic, bundled) shows its
 * event loop (SuspendTaskContinuation.pollProgress): the channel of wheel deltas, the current
 * density, the scrolling target, the scroll that runs one delta, and the loop's own job, cleared
 * when the loop ends. The real class keeps these private, so the loop is written against this.
 */
interface MouseWheelEventLoop {
    /** Wheel deltas in arrival order. */
    val events: ReceiveChannel<Any?>

    val density: Density

    /** The scrolling logic the deltas are dispatched to. */
    val target: Any?

    /** The receiving loop's job; null while no loop runs. */
    var job: Job?

    /**
     * Scrolls [target] by [event]: deltas under [threshold] px are applied at once, larger ones are
     * animated at [speed] px per millisecond.
     */
    suspend fun animateTo(target: Any?, event: Any?, threshold: Float, speed: Float)
}
