package unnamed

/** An event posted through [ErrorReporter] for the root composable to act on. */
interface UiEvent

/**
 * Closes the screen on top, as a step back (PrintStartCoroutine variant 3 after a print started, which
 * leaves the printer's files for the printer's page); [result] is what the screen hands back, null there.
 */
data class DismissScreenEvent(@JvmField val result: Any?) : UiEvent
