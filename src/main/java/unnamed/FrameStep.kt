package unnamed

/**
 * R8's merged group of empty frame callbacks: each kind is a `withFrameNanos { }` /
 * `withFrameMillis { }` block whose only job is to let one frame pass. Kinds 6 to 9 are
 * ScreenEntryContinuation's steps, 10 and 14 SuspendTaskContinuation's waits before collecting.
 */
class FrameStep(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        when (kind) {
            6, 7, 8, 9, 10, 14 -> Unit
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}
