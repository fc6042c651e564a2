package unnamed

/** An event posted through [ErrorReporter] for the root composable to act on. */
interface UiEvent
