package unnamed

/** A short text to show the user, posted by [ErrorReporter.showMessage]. */
data class ShowMessage(val message: String) : UiEvent
