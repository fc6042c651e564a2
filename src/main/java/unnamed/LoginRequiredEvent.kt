package unnamed

/**
 * Posted when the session has ended (LoginExpiryHandler: the stored token was cleared after the
 * server refused it); the root composable answers it by opening the login screen.
 */
data class LoginRequiredEvent(val required: Boolean) : UiEvent
